/*
 * Lets the user pick a status time range, either by tapping a preset duration or by choosing times
 * in a wheel picker, and reports each change to the parent fragment. onCreate seeds startTime from
 * the arguments and endTime with the end of today. onViewCreated then fills the views and, when
 * presets are shown, reports the first preset at once. Preset taps and picker choices both rewrite
 * endTime and send a duration in minutes through onDateSelected. The positive button submits
 * through one of two paths, depending on whether the preset selection is still enabled.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Dialog content for choosing a status time range, either from preset durations
 * or from a start and end time, together with a reason.
 */
class SelectStatusTimeRangeFragment : BaseBindingFragment<ViewSelectStatusTimeRangeBinding, BasePresenter<*>>(), View.OnClickListener,
    WheelDateTimePickerDialog2.DateTimeSelectListener,
    DateSelectListener,
    PositionSelectListener {

    /**
     * These calendars are shared state read by validateTimes and submitStatus, and submitStatus
     * passes these same instances to the parent.
     */
    val startTime = Calendar.getInstance()
    val endTime = Calendar.getInstance()

    /**
     * Receives this fragment, which implements PositionSelectListener, so preset taps arrive in
     * onPositionSelected.
     */
    private val timeRangeAdapter = TimeRangeAdapter(this, 0)

    /**
     * Created lazily in showTimePicker and reused for both start and end picks.
     */
    var timeDialog: WheelDateTimePickerDialog2? = null
    private var reasonDialog: OptionWheelDialog? = null

    // selected reason, -1 when none
    private var reasonCode: Byte = -1

    /**
     * Dismisses any open dialog so none stays showing once the view is gone.
     */
    override fun onDestroyView() {
        timeDialog?.dismiss()
        reasonDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * A type outside 1 to 3, such as -1 for the select-reason entry, shows fd_choose_reason but is
     * still stored in reasonCode.
     */
    override fun onOptionSelected(wheelOption: TypedValue2) {
        reasonCode = wheelOption.type.toByte()
        binding!!.tvReason.setText(
            when (reasonCode.toInt()) {
                1 -> R.string.fd_reason_oos
                2 -> R.string.fd_reason_over_loaded
                3 -> R.string.fd_reason_blackout
                else -> R.string.fd_choose_reason
            }
        )
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewSelectStatusTimeRangeBinding {
        return ViewSelectStatusTimeRangeBinding.inflate(layoutInflater, container, false)
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    // Shows the warning and marks visibleView in red when errMsg is set, otherwise hides it.
    // Returns true if there is no error.
    private fun showTimeError(errMsg: String?, visibleView: TextView, goneView: TextView): Boolean {
        // An empty string counts as no error, the same as null.
        val valid = errMsg.isNullOrEmpty()
        if (valid) {
            binding!!.apply {
                tvTimeWarning.visibility = View.GONE
                containerAction.btnPositive.isEnabled = true
                visibleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black))
                // goneView is reset to black in both branches, so at most one of the two time
                // fields is ever red.
                goneView.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black))
            }
        } else {
            binding!!.apply {
                tvTimeWarning.text = errMsg
                tvTimeWarning.visibility = View.VISIBLE
                containerAction.btnPositive.isEnabled = false
                visibleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.txt_red))
                goneView.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black))
            }
        }
        return valid
    }

    /**
     * A one-minute margin applies. With now at 10:00:00, an end of 10:00:30 fails with
     * fd_time_invalid and the end turns red. In range mode, a start earlier than 10:01:00 turns
     * the start red, and a start at or after the end gives fd_time_range_invalid. The result is
     * whatever showTimeError returns.
     */
    private fun validateTimes(): Boolean {
        val currTime = System.currentTimeMillis()
        val endTimestamp = endTime.timeInMillis
        return if (endTimestamp < currTime + 60000L) {
            showTimeError(getString(R.string.fd_time_invalid), binding!!.tvEnd, binding!!.tvStart)
        } else {
            // start time and end time range
            if (isOnlyEndTime() || startTime.timeInMillis >= currTime + 60000L) {
                // Only-end mode skips the start checks because the start is taken as now on
                // submit.
                if (!isOnlyEndTime() && startTime.timeInMillis >= endTime.timeInMillis) {
                    showTimeError(getString(R.string.fd_time_range_invalid), binding!!.tvEnd, binding!!.tvStart)
                } else {
                    showTimeError(null, binding!!.tvStart, binding!!.tvEnd)
                }
            } else {
                showTimeError(getString(R.string.fd_time_invalid), binding!!.tvStart, binding!!.tvEnd)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            tvStart.text = AppDateFormatter.formatDateTime(startTime.timeInMillis)
            tvEnd.text = AppDateFormatter.formatDateTime(endTime.timeInMillis)
            containerAction.btnNegative.setText(R.string.fd_action_cancel)
            containerAction.btnPositive.setText(R.string.fd_done)

            // Hide the start time when only the end time is picked
            if (isOnlyEndTime()) {
                tvStartLabel.visibility = View.GONE
                tvStart.visibility = View.GONE
                tvEndLabel.setText(R.string.fd_busy_until)
            }

            // When the argument is missing, this defaults to true and the preset grid is shown.
            val shouldDisplayTimeRawRanges: Boolean = requireArguments().getBoolean(ARG_SHOULD_DISPLAY_TIME_RANGE_ROWS, true)
            rvTimeRanges.visibility = if (shouldDisplayTimeRawRanges) View.VISIBLE else View.GONE
            rvTimeRanges.addItemDecoration(
                SpaceItemDecoration(2, rvTimeRanges.resources.getDimensionPixelOffset(R.dimen.margin_new_normal))
            )
            rvTimeRanges.setHasFixedSize(true)
            rvTimeRanges.layoutManager = GridLayoutManager(activity, 2)
            rvTimeRanges.adapter = this@SelectStatusTimeRangeFragment.timeRangeAdapter

            timeRangeAdapter.setTimeRanges(
                listOf(
                    TimedAmount(2, 15.0),
                    TimedAmount(2, 30.0),
                    TimedAmount(2, 45.0),
                    TimedAmount(4, 1.0)
                )
            )
            // The parent hears about the first preset before any tap, so it always has a duration
            // when the grid is visible.
            if (shouldDisplayTimeRawRanges) {
                getListener().onDateSelected(timeRangeAdapter.getDurationMinutes(0)) // First range by default
                showPresetEnd(0)
            }

            containerAction.btnNegative.setOnClickListener(this@SelectStatusTimeRangeFragment)
            containerAction.btnPositive.setOnClickListener(this@SelectStatusTimeRangeFragment)
            tvStart.setOnClickListener(this@SelectStatusTimeRangeFragment)
            tvEnd.setOnClickListener(this@SelectStatusTimeRangeFragment)
            tvReason.setOnClickListener(this@SelectStatusTimeRangeFragment)
        }
    }

    /**
     * A preset tap switches back to the preset path and clears any earlier picker error, which
     * re-enables the positive button.
     */
    override fun onPositionSelected(position: Int) {
        timeRangeAdapter.setSelectionEnabled(true)
        showTimeError(null, binding!!.tvStart, binding!!.tvEnd)
        getListener().onDateSelected(timeRangeAdapter.getDurationMinutes(position))
        showPresetEnd(position)
    }

    /**
     * Shows the end the preset at the position gives, counted from now, as the positive button
     * will send it.
     */
    private fun showPresetEnd(position: Int) {
        // A position with no preset adds zero, leaving the end at the current moment.
        endTime.timeInMillis = System.currentTimeMillis() + (timeRangeAdapter.timeRanges.getOrNull(position)?.durationMillis ?: 0)
        binding!!.tvEnd.text = AppDateFormatter.formatDateTime(endTime.timeInMillis)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_negative -> dismiss()
            // The preset path measures from the moment of the tap. For example, a preset of 900000
            // ms tapped at time T gives start T and end T + 900000.
            R.id.btn_positive -> {
                // Use selected time range & duration to calculate status time range.
                // Skip normal time picker input validation.
                if (binding!!.rvTimeRanges.visibility == View.VISIBLE && timeRangeAdapter.isSelectionEnabled() &&
                    timeRangeAdapter.getSelectedTimeRange() != null
                ) {
                    val duration: Long = timeRangeAdapter.getSelectedTimeRange()!!.durationMillis
                    startTime.timeInMillis = Date().time
                    endTime.timeInMillis = startTime.timeInMillis + duration
                    submitStatus()
                } else {
                    // On failure the dialog stays open with the warning shown and the positive
                    // button disabled.
                    if (validateTimes()) {
                        submitStatus()
                    }
                }
            }

            R.id.tv_start -> showTimePicker(true)

            R.id.tv_end -> showTimePicker(false)

            // The dialog is built once. The current reasonCode is selected after show, so an unset
            // -1 lands on the select-reason entry.
            R.id.tv_reason ->
                if (isAdded) {
                    if (reasonDialog == null) {
                        val reasonMessages = listOf(
                            TypedValue2(-1, getString(R.string.fd_select_reason)),
                            TypedValue2(1, getString(R.string.fd_reason_oos)),
                            TypedValue2(2, getString(R.string.fd_reason_over_loaded)),
                            TypedValue2(3, getString(R.string.fd_reason_blackout))
                        )
                        reasonDialog = OptionWheelDialog(requireActivity(), reasonMessages, this)
                        reasonDialog!!.setTitleText(R.string.fd_reason)
                    }
                    reasonDialog!!.show()
                    reasonDialog!!.selectOption(reasonCode.toInt())
                }
        }
    }

    /**
     * Picking a time disables the preset path, so the positive button then goes through
     * validateTimes.
     */
    override fun onDateTimeSelected(start: Boolean, date: Date) {
        timeRangeAdapter.setSelectionEnabled(false)
        if (start) {
            startTime.time = date
            binding!!.tvStart.text = AppDateFormatter.formatDateTime(startTime.timeInMillis)
        } else {
            endTime.time = date
            binding!!.tvEnd.text = AppDateFormatter.formatDateTime(endTime.timeInMillis)
        }
        if (validateTimes()) {
            // The duration is measured from now in only-end mode and from startTime otherwise.
            // toMinutes truncates, so 10:00 to 11:30:59 gives 90.
            val durationMinutes: Long = TimeUnit.MILLISECONDS.toMinutes(
                endTime.timeInMillis - if (isOnlyEndTime()) System.currentTimeMillis() else startTime.timeInMillis
            )
            getListener().onDateSelected(durationMinutes)
        }
    }

    /**
     * Throws if there is no parent fragment or it does not implement TimeRangeCallback.
     */
    private fun getListener(): TimeRangeCallback {
        return parentFragment as TimeRangeCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 when the key is absent, so the start then falls back to the
        // epoch.
        startTime.setTimeInMillis(requireArguments().getLong(ARG_START_TIME))
        endTime.setTimeInMillis(AppDateFormatter.endOfDayMillis())
    }

    /**
     * In only-end mode the start sent is a fresh Calendar set to now, not startTime.
     */
    private fun submitStatus() {
        getListener().onTimeRangeSelected(
            requireArguments().getInt(ARG_REQUEST_ID),
            if (isOnlyEndTime()) Calendar.getInstance() else startTime,
            endTime,
            reasonCode
        )
        dismiss()
    }

    private fun isOnlyEndTime(): Boolean {
        // When the argument is missing, this defaults to false, so both start and end are shown.
        return requireArguments().getBoolean(ARG_ONLY_END_TIME, false)
    }

    /**
     * ready set to true means the start is being picked, and false means the end; the flag is
     * stored on the dialog and also chooses the title.
     */
    private fun showTimePicker(ready: Boolean) {
        val activity = activity
        if (activity != null) {
            if (timeDialog == null) {
                timeDialog = WheelDateTimePickerDialog2(activity, this)
                timeDialog!!.setOnShowListener(TimeDialogShowListener(this))
                timeDialog!!.setOnDismissListener(MarginResetDismissListener(this))
            }
            timeDialog!!.ready = ready
            // Title depends on which time is being picked.
            timeDialog!!.titleView.setText(
                if (ready) R.string.fd_start_time else if (isOnlyEndTime()) R.string.fd_busy_until else R.string.fd_end_time
            )
            timeDialog!!.show()
        }
    }

    companion object {
        /**
         * Keys for the arguments Bundle this fragment reads its settings from.
         */
        private const val ARG_REQUEST_ID = "request_id"

        private const val ARG_START_TIME = "a"
        private const val ARG_SHOULD_DISPLAY_TIME_RANGE_ROWS = "b"
        private const val ARG_ONLY_END_TIME = "c"
    }
}
