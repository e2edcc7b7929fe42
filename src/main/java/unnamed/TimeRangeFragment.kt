/*
 * Lets the user pick a time range, or for the delay-pickup type a duration, either from a grid of
 * preset tiers or by setting times in a wheel picker, and reports the result to the parent
 * fragment. onCreate reads the original start, end and time type from the arguments into
 * mOriginStartTime, mOriginEndTime and timeType. onViewCreated sets the titles, fills the grid
 * from RateTierFactory and wires the clicks. The adapter's selection-enabled flag decides which
 * path the positive button takes: tapping a tier turns it on, and a time chosen in the picker
 * turns it off so that validateTimeRange checks the manual times instead. submitResult sends
 * either a duration or the start and end calendars through the listener interfaces, then
 * dismisses.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Needs the arguments EXTRA_ORIGIN_START, EXTRA_ORIGIN_END, EXTRA_TIME_TYPE and EXTRA_REQUEST, and
 * requireArguments throws if the fragment has no arguments bundle at all.
 */
class TimeRangeFragment : BaseBindingFragment<FragmentTimeRangeBinding, BasePresenter<*>>(), View.OnClickListener {

    /**
     * Preset tiers backing the grid; the span lookup reads this list by position and the adapter
     * is given it.
     */
    val suggestions = ArrayList<TimedAmount>()
    lateinit var suggestionTimeRangeAdapter: TimeRangeAdapter
    /**
     * Working copies of the range: the picker and the preset path overwrite them, and submitResult
     * reports their final values.
     */
    lateinit var mOriginStartTime: Calendar
    lateinit var mOriginEndTime: Calendar
    /**
     * Created on the first showTimePicker call and reused for every later one.
     */
    var datePicker: WheelDateTimePickerDialog? = null

    /**
     * Holds one of the TIME_TYPE_* constants; any other value gets the busy title and subtitle.
     */
    var timeType: Byte = 0

    companion object {
        const val EXTRA_TIME_TYPE = "time_type"
        const val EXTRA_ORIGIN_START = "origin_start_time"
        const val EXTRA_ORIGIN_END = "origin_end_time"
        /**
         * Id echoed back to the parent in every result callback, so it can tell which request the
         * result belongs to.
         */
        const val EXTRA_REQUEST = "request_id"

        const val TIME_TYPE_BUSY = 0.toByte()
        const val TIME_TYPE_HAVE_ISSUES = 1.toByte()
        const val TIME_TYPE_DELAY_PICKUP = 2.toByte()
        const val TIME_TYPE_CLOSED = 3.toByte()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTimeRangeBinding {
        return FragmentTimeRangeBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mOriginStartTime = Calendar.getInstance()
        // Bundle.getLong returns 0 when the key is absent, so a missing extra gives the epoch
        // rather than an error.
        mOriginStartTime.timeInMillis = requireArguments().getLong(EXTRA_ORIGIN_START)
        mOriginEndTime = Calendar.getInstance()
        mOriginEndTime.timeInMillis = requireArguments().getLong(EXTRA_ORIGIN_END)
        // A missing type reads as 0, which is TIME_TYPE_BUSY.
        timeType = requireArguments().getByte(EXTRA_TIME_TYPE)
    }

    override fun createPresenter(): BasePresenter<*>? {
        // No presenter; all logic lives in the fragment.
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the shared picker so it does not stay open after the view whose bindings its
        // listener writes to is gone.
        if (datePicker?.isShowing == true) {
            datePicker?.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.setText(
                when (timeType) {
                    TIME_TYPE_HAVE_ISSUES -> R.string.fd_mark_unavailable
                    TIME_TYPE_DELAY_PICKUP -> R.string.fd_delay_pickup
                    TIME_TYPE_CLOSED -> R.string.fd_set_as_closed
                    else -> R.string.fd_set_as_busy
                }
        )
        binding.tvSubtitle.setText(
                when (timeType) {
                    TIME_TYPE_CLOSED -> R.string.fd_closed_for
                    TIME_TYPE_HAVE_ISSUES -> R.string.fd_mark_unavailable_sub_content
                    TIME_TYPE_DELAY_PICKUP -> R.string.fd_delay_pickup_sub_content
                    else -> R.string.fd_busy_for
                }
        )
        binding.tvStart.text = AppDateFormatter.formatDateTime(mOriginStartTime.timeInMillis)
        binding.bottomButtons.btnNegative.setText(R.string.fd_action_cancel)
        // Delay pickup confirms with the accept-order text; every other type uses done.
        binding.bottomButtons.btnPositive.setText(if (timeType == TIME_TYPE_DELAY_PICKUP) R.string.fd_accept_order else R.string.fd_done)
        // Delay pickup edits only one time: the start row is hidden and the end row shows a
        // placeholder label until a time is picked.
        if (isDelayPickup()) {
            binding.tvStart.visibility = View.GONE
            binding.tvStartLabel.visibility = View.GONE
            binding.tvEnd.text = getString(R.string.fd_other)
            binding.tvTimeLabel.setText(R.string.fd_delay_pickup_until)
        } else {
            binding.tvEnd.text = AppDateFormatter.formatDateTime(mOriginEndTime.timeInMillis)
        }

        // Three columns for the have-issues type and two for the rest; the same count feeds the
        // spacing decoration and the full-row span size.
        val numColumn = if (timeType == TIME_TYPE_HAVE_ISSUES) 3 else 2
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(numColumn, binding.recyclerView.resources.getDimensionPixelOffset(R.dimen.margin_new_normal)))
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = GridLayoutManager(activity, numColumn)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items of type 7 take the whole row
                return if (suggestions.getOrNull(position)?.type == 7) {
                    numColumn
                } else {
                    1
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        // Appends the tiers the factory builds for this time type.
        suggestions += RateTierFactory.buildRateTiers(timeType)
        // Tapping a tier re-enables preset selection, enables the positive button, hides any error
        // shown by validateTimeRange and restores black text on both times.
        suggestionTimeRangeAdapter = TimeRangeAdapter(object : PositionSelectListener {
            override fun onPositionSelected(selectedPosition: Int) {
                suggestionTimeRangeAdapter.setSelectionEnabled(true)
                binding.bottomButtons.btnPositive.isEnabled = true
                binding.tvError.visibility = View.GONE
                binding.tvStart.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black))
                binding.tvEnd.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black))
                // For delay pickup the parent hears the tier's duration in minutes at once, before
                // the positive button is pressed.
                if (timeType == TIME_TYPE_DELAY_PICKUP) {
                    (parentFragment as? OnDurationSelectedListener)?.onDurationSelected(suggestionTimeRangeAdapter.getDurationMinutes(selectedPosition))
                }
            }
        }, 0)

        binding.recyclerView.adapter = suggestionTimeRangeAdapter
        suggestionTimeRangeAdapter.setTimeRanges(suggestions)

        // Reports the first tier's duration up front, so the parent has a value even if the user
        // never taps a tier.
        if (isDelayPickup()) {
            (parentFragment as? OnDurationSelectedListener)?.onDurationSelected(suggestionTimeRangeAdapter.getDurationMinutes(0))
        }

        binding.bottomButtons.btnNegative.setOnClickListener(this)
        binding.bottomButtons.btnPositive.setOnClickListener(this)
        binding.tvStart.setOnClickListener(this)
        binding.tvEnd.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_start -> showTimePicker(true)
            R.id.tv_end -> showTimePicker(false)
            R.id.btn_positive -> {
                // Preset path: taken only while the adapter's selection is enabled and a tier is
                // selected; otherwise control falls through to validating the manually chosen
                // times.
                if (suggestionTimeRangeAdapter.isSelectionEnabled()) {
                    val selected = suggestionTimeRangeAdapter.getSelectedTimeRange()
                    if (selected != null) {
                        // Type 7 hands the request back to the parent instead of picking a range
                        if (selected.type == 7) {
                            (parentFragment as? OnRequestCompletedListener)?.onRequestCompleted(requireArguments().getInt(EXTRA_REQUEST))
                            dismiss()
                            return
                        }
                        val duration = selected.durationMillis
                        val fromTime: Date
                        if (isDelayPickup()) {
                            // Delay pickup keeps its original start and adds the tier's duration
                            // to it.
                            fromTime = Date(mOriginStartTime.timeInMillis)
                        } else {
                            // The range starts one minute before now, inside the minute of slack
                            // validateTimeRange allows. Example: at 12:00:00 with a 30-minute
                            // tier, the range runs from 11:59:00 to 12:29:00.
                            val now = System.currentTimeMillis() - 60 * 1000
                            fromTime = Date(now)
                        }
                        // Type 6 ends at the time given by AppDateFormatter.endOfDayMillis()
                        val toTime: Date = when {
                            selected.type == 6 -> Date(AppDateFormatter.endOfDayMillis())
                            else -> Date(fromTime.time + duration)
                        }
                        // Overwrites the working times so that submitResult reports the preset
                        // range.
                        mOriginStartTime.time = fromTime
                        mOriginEndTime.time = toTime
                        submitResult()
                        return
                    }
                }
                // Manual path: submits only if the edited times pass validation; on failure the
                // error stays visible and the positive button stays disabled.
                validateTimeRange().let {
                    if (it) {
                        submitResult()
                    }
                }
            }
            R.id.btn_negative -> dismiss()
        }
    }

    /**
     * Delay pickup sends end minus start in milliseconds, and other types send both calendars. The
     * parent is reached through a safe cast, so if it implements neither interface nothing is
     * reported, but the fragment still dismisses.
     */
    fun submitResult() {
        if (isDelayPickup()) {
            (parentFragment as? OnDurationSelectedListener)?.onRequestDurationChanged(requireArguments().getInt(EXTRA_REQUEST),
                    mOriginEndTime.timeInMillis - mOriginStartTime.timeInMillis)
        } else {
            (parentFragment as? OnTimeRangeChangedListener)?.onTimeRangeChanged(
                    requireArguments().getInt(EXTRA_REQUEST), mOriginStartTime, mOriginEndTime)
        }
        dismiss()
    }

    fun isDelayPickup() = timeType == TIME_TYPE_DELAY_PICKUP

    fun showTimePicker(isStartDate: Boolean) {
        // Does nothing when the fragment is not attached to an activity.
        val currentActivity = activity ?: return
        if (datePicker == null) {
            datePicker = WheelDateTimePickerDialog(currentActivity, object : WheelDateTimePickerDialog.DateTimeListener {
                override fun onDateSelected(isStartDate: Boolean, date: Date) {
                    // Any picked time switches the positive button to the manual path until a tier
                    // is tapped again.
                    suggestionTimeRangeAdapter.setSelectionEnabled(false)
                    if (isStartDate) {
                        mOriginStartTime.time = date
                        binding.tvStart.text = AppDateFormatter.formatDateTime(mOriginStartTime.timeInMillis)
                    } else {
                        mOriginEndTime.time = date
                        binding.tvEnd.text = AppDateFormatter.formatDateTime(mOriginEndTime.timeInMillis)
                    }
                    if (validateTimeRange()) {
                        if (isDelayPickup()) {
                            // Measured from the start passed in the arguments, not from
                            // mOriginStartTime. Example: an original start of 14:00 and a picked
                            // end of 14:45 give 45 minutes.
                            val durationMinutes = TimeUnit.MILLISECONDS.toMinutes(mOriginEndTime.timeInMillis - requireArguments().getLong(EXTRA_ORIGIN_START))
                            (parentFragment as? OnDurationSelectedListener)?.onDurationSelected(durationMinutes)
                        }
                    }
                }
            }, false)
            // The show and dismiss listeners are attached only once, when the picker itself is
            // created.
            datePicker!!.setOnShowListener(TimePickerShowListener(this@TimeRangeFragment))
            datePicker!!.setOnDismissListener(DismissMarginResetListener(this@TimeRangeFragment))
        }
        // Set on every show because the one picker serves both the start and the end row.
        datePicker!!.enabled = isStartDate
        if (isDelayPickup()) {
            datePicker!!.setTitleText(R.string.fd_expected_time)
        } else {
            datePicker!!.setTitleText(if (isStartDate) R.string.fd_start_time else R.string.fd_end_time)
        }
        datePicker!!.show()
    }

    /**
     * Returns true and clears any error when the working times are valid; otherwise shows the
     * error, disables the positive button and turns the offending time red.
     */
    fun validateTimeRange(): Boolean {
        var error: String? = null
        // The start time is blamed by default; errors about the end time or the ordering swap the
        // two roles.
        var textHighlight: TextView = binding.tvStart
        var textClear: TextView = binding.tvEnd
        // A chosen time may lie up to one minute in the past
        if (isDelayPickup()) {
            // Delay pickup checks only the end time: it must not be more than a minute in the
            // past, and not before the start.
            if (mOriginEndTime.timeInMillis < Calendar.getInstance().timeInMillis - 1 * 60 * 1000) {
                error = getString(R.string.fd_time_invalid)
                textHighlight = binding.tvEnd
                textClear = binding.tvStart
            } else if (mOriginEndTime.timeInMillis < mOriginStartTime.timeInMillis) {
                error = getString(R.string.fd_warning_after_pick_up_time)
                textHighlight = binding.tvEnd
                textClear = binding.tvStart
            }
        } else {
            // Other types need a start no more than a minute in the past and an end not before the
            // start. Example: start 10:00 and end 09:30 turn tvEnd red with the range error.
            if (mOriginStartTime.timeInMillis < Calendar.getInstance().timeInMillis - 1 * 60 * 1000) {
                error = getString(R.string.fd_time_invalid)
            } else if (mOriginStartTime.timeInMillis > mOriginEndTime.timeInMillis) {
                error = getString(R.string.fd_time_range_invalid)
                textHighlight = binding.tvEnd
                textClear = binding.tvStart
            }
        }

        return showTimeError(error, textHighlight, textClear)
    }

    /**
     * An empty string counts as no error, the same as null.
     */
    fun showTimeError(error: String?, textHighlight: TextView, textClear: TextView): Boolean {
        return if (error.isNullOrEmpty()) {
            binding.tvError.visibility = View.GONE
            binding.bottomButtons.btnPositive.isEnabled = true
            textHighlight.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black))
            textClear.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black))
            true
        } else {
            binding.tvError.text = error
            binding.tvError.visibility = View.VISIBLE
            binding.bottomButtons.btnPositive.isEnabled = false
            textClear.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black))
            textHighlight.setTextColor(ContextCompat.getColor(requireContext(), R.color.txt_red))
            false
        }
    }

    interface OnTimeRangeChangedListener {
        fun onTimeRangeChanged(requestId: Int, startTime: Calendar, endTime: Calendar)
    }

    interface OnRequestCompletedListener {
        fun onRequestCompleted(requestId: Int)
    }

    interface OnDurationSelectedListener {
        fun onDurationSelected(minutes: Long)
        fun onRequestDurationChanged(requestId: Int, duration: Long)
    }
}
