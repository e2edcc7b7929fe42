/*
 * Bottom sheet where the user picks a start and end time and hands them to a TimeRangeListener.
 * The times come either from a three-column grid of preset ranges or from a wheel date-time
 * picker. onCreate seeds startCalendar and endCalendar from the arguments, onAttach finds the
 * listener, and onViewCreated shows the times and builds the grid. The picker writes both
 * calendars directly, presets overwrite them only when Done is pressed, and notifyResult reports
 * their millis. The adapter's selection-enabled flag decides whether Done uses a preset or the
 * custom times; a preset tap sets the flag and a picker choice clears it.
 */
package unnamed

import unnamed.AppDateFormatter.formatDateTime
import androidx.core.content.ContextCompat


import androidx.viewbinding.ViewBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import java.util.Calendar
import java.util.Date
import kotlin.collections.getOrNull

class OosTimeRangeFragment : BaseBottomSheetFragment(), View.OnClickListener {

    /**
     * Null when the arguments carry no dish name; onViewCreated then shows the generic subtitle.
     */
    private var dishName: String? = null
    private var dishPrice: String? = null

    /**
     * Assigned in initTimeSelection; the span lookup and click handlers read it, so they must not
     * run before onViewCreated.
     */
    private lateinit var suggestionTimeRangeAdapter: TimeRangeAdapter
    private lateinit var callback: TimeRangeListener

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding while this is null throws.
     */
    private var viewBinding: FragmentTimeRangeBinding? = null

    /**
     * Kept while the picker exists so repeated taps reuse one dialog instead of stacking new ones.
     */
    private var timePickerDialog: WheelDateTimePickerDialog? = null

    val startCalendar: Calendar = Calendar.getInstance()
    private val endCalendar = Calendar.getInstance()

    private val binding: FragmentTimeRangeBinding
        get() = viewBinding!!

    /**
     * The picker dialog while it is open.
     */
    val mTimeDialog: WheelDateTimePickerDialog?
        get() = timePickerDialog

    /**
     * The end time as it stands, first set from the original end time.
     */
    val mOriginEndTime: Calendar
        get() = endCalendar

    val pickerView: View?
        get() = view

    fun pickerContainer(): View = requireView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so a missing start or end time becomes the
        // epoch.
        startCalendar.timeInMillis = requireArguments().getLong(KEY_ORIGIN_START_TIME)
        endCalendar.timeInMillis = requireArguments().getLong(KEY_ORIGIN_END_TIME)

        dishName = requireArguments().getString(KEY_DISH_NAME)
        dishPrice = requireArguments().getString(KEY_DISH_PRICE)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the activity. If neither implements TimeRangeListener,
        // attaching fails.
        callback = when {
            parentFragment is TimeRangeListener -> parentFragment as TimeRangeListener
            context is TimeRangeListener -> context
            else -> throw ClassCastException("Parent Fragment or Activity need implement TimeRangeListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentTimeRangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.setText(R.string.fd_mark_unavailable)
        // With a dish name but no price, the price is passed as an empty string rather than the
        // text null.
        binding.tvSubtitle.text = dishName?.let { dishName ->
            getString(R.string.fd_mark_unavailable_dish_sub_content, dishName, dishPrice.orEmpty())
        } ?: getString(R.string.fd_mark_unavailable_sub_content)

        binding.tvStart.text = formatDateTime(startCalendar.timeInMillis)
        binding.bottomButtons.btnNegative.setText(R.string.fd_action_cancel)
        binding.bottomButtons.btnPositive.setText(R.string.fd_done)

        binding.tvEnd.text = formatDateTime(endCalendar.timeInMillis)

        initTimeSelection()
        binding.bottomButtons.btnNegative.setOnClickListener(this)
        binding.bottomButtons.btnPositive.setOnClickListener(this)
        binding.tvStart.setOnClickListener(this)
        binding.tvEnd.setOnClickListener(this)
    }

    private fun initTimeSelection() {
        binding.recyclerView.run {
            addItemDecoration(
                SpaceItemDecoration(
                    column = 3,
                    space = resources.getDimensionPixelOffset(R.dimen.margin_new_normal)
                )
            )
            setHasFixedSize(true)
            val layoutManager = GridLayoutManager(activity, 3)
            // Items of type 7 take a whole row of the grid.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // getOrNull lets positions past the list's end fall back to a single span
                    // instead of throwing.
                    return if (suggestionTimeRangeAdapter.timeRanges.getOrNull(position)?.type == 7) {
                        3
                    } else {
                        1
                    }
                }
            }
            setLayoutManager(layoutManager)
            // Tapping a preset only changes the end label. Position 0 shows start plus one hour, 1
            // shows start plus two hours, 2 shows the all-day text, and other positions keep the
            // old label. For a start of 10:00, position 1 shows 12:00. The calendars stay
            // untouched until Done.
            suggestionTimeRangeAdapter = TimeRangeAdapter(object : PositionSelectListener {
                override fun onPositionSelected(position: Int) {
                    // Turns preset mode back on after a picker choice turned it off, and clears
                    // any error left by validation.
                    suggestionTimeRangeAdapter.setSelectionEnabled(true)
                    binding.bottomButtons.btnPositive.isEnabled = true
                    binding.tvError.visibility = View.GONE
                    binding.tvStart.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black))
                    binding.tvEnd.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black))
                    when (position) {
                        0 -> {
                            binding.tvEnd.text = formatDateTime(startCalendar.timeInMillis + ONE_HOUR_MILLIS)
                        }
                        1 -> {
                            binding.tvEnd.text = formatDateTime(startCalendar.timeInMillis + 2 * ONE_HOUR_MILLIS)
                        }
                        2 -> {
                            binding.tvEnd.text = getString(R.string.fd_all_day)
                        }
                    }
                }
            }, 0)
            adapter = suggestionTimeRangeAdapter
            suggestionTimeRangeAdapter.setTimeRanges(
                RateTierFactory.buildRateTiers(1),
            )
        }
    }

    override fun createPresenter(): BasePresenter<*>? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_start -> {
                showTimePicker(isStart = true)
            }
            R.id.tv_end -> {
                showTimePicker(isStart = false)
            }
            R.id.btn_positive -> {
                // A selected preset wins over the custom times; if preset mode is off or nothing
                // is selected, control falls through to validation.
                if (suggestionTimeRangeAdapter.isSelectionEnabled()) {
                    suggestionTimeRangeAdapter.getSelectedTimeRange()?.let { timeRange: TimedAmount ->
                        val type = timeRange.type
                        if (type == 7) {
                            // A type 7 range is reported with start and end both 0, with no
                            // validation.
                            callback.onTimeRangeChanged(0, 0)
                            dismiss()
                            return
                        } else {
                            val duration = timeRange.durationMillis
                            // The range starts one minute before now.
                            val start = Date(System.currentTimeMillis() - ONE_MINUTE_MILLIS)
                            val end =
                                when (type) {
                                    // Type 6 ends at AppDateFormatter's end-of-day time; other
                                    // types end durationMillis after start. At 10:00 with a
                                    // duration of 3 600 000, start is 09:59 and end 10:59.
                                    6 -> Date(AppDateFormatter.endOfDayMillis())
                                    else -> Date(start.time + duration)
                                }

                            // The calendars are overwritten first because notifyResult reads its
                            // values from them.
                            startCalendar.time = start
                            endCalendar.time = end
                            notifyResult()
                            return
                        }
                    }
                }
                // On failure the sheet stays open with the error shown and Done disabled.
                if (validateTimeRange()) {
                    notifyResult()
                }
            }
            R.id.btn_negative -> {
                dismiss()
            }
        }
    }

    private fun showTimePicker(isStart: Boolean) {
        // Reuses the open dialog when present; only its title and enabled flag change between
        // start and end.
        if (timePickerDialog == null) {
            timePickerDialog = WheelDateTimePickerDialog(requireContext(), object : WheelDateTimePickerDialog.DateTimeListener {
                override fun onDateSelected(startPicked: Boolean, date: Date) {
                    // A picked time switches Done to the custom calendars instead of the preset.
                    suggestionTimeRangeAdapter.setSelectionEnabled(false)
                    if (startPicked) {
                        startCalendar.time = date
                        binding.tvStart.text = formatDateTime(startCalendar.timeInMillis)
                    } else {
                        endCalendar.time = date
                        binding.tvEnd.text = formatDateTime(endCalendar.timeInMillis)
                    }
                    // The result is ignored here; the call only updates the error text, label
                    // colors and Done button.
                    validateTimeRange()
                }
            }, dimBehind = false).also { dialog ->
                val listener = BottomSheetShowListener2(this)
                dialog.setOnShowListener(listener)
                // Clearing the reference on dismissal makes the next tap build a fresh dialog.
                dialog.setOnDismissListener { timePickerDialog = null }
            }
        }

        val dialog = timePickerDialog!!
        dialog.enabled = isStart
        dialog.setTitleText(if (isStart) R.string.fd_start_time else R.string.fd_end_time)
        dialog.show()
    }

    /**
     * Checks run in order: a start more than one minute before now fails first, then a start after
     * the end. Equal start and end pass. At 10:00, a start of 09:58:59 fails the first check,
     * while 09:59:30 passes it.
     */
    private fun validateTimeRange(): Boolean {
        var result = true
        if (startCalendar.timeInMillis < Calendar.getInstance().timeInMillis - 1 * ONE_MINUTE_MILLIS) {
            result = applyTimeValidation(
                getString(R.string.fd_time_invalid),
                binding.tvStart,
                binding.tvEnd
            )
        } else if (startCalendar.timeInMillis > endCalendar.timeInMillis) {
            // The label arguments are swapped here so the end label turns red and the start label
            // black.
            result = applyTimeValidation(
                getString(R.string.fd_time_range_invalid),
                binding.tvEnd,
                binding.tvStart
            )
        } else {
            applyTimeValidation(null, binding.tvStart, binding.tvEnd)
        }
        return result
    }

    /**
     * A non-empty message shows the error, disables Done, and colors startIndicatorValue red and
     * endIndicatorValue black. A null or empty one hides the error, enables Done and makes both
     * labels black. The return value is true only in that second case.
     */
    private fun applyTimeValidation(errMsg: String?, startIndicatorValue: TextView, endIndicatorValue: TextView): Boolean {
        if (!errMsg.isNullOrEmpty()) {
            binding.tvError.text = errMsg
            binding.tvError.visibility = View.VISIBLE
            binding.bottomButtons.btnPositive.isEnabled = false

            endIndicatorValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black))
            startIndicatorValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.txt_red))
            return false
        } else {
            binding.tvError.visibility = View.GONE
            binding.bottomButtons.btnPositive.isEnabled = true
            startIndicatorValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black))
            endIndicatorValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black))
            return true
        }
    }

    private fun notifyResult() {
        callback.onTimeRangeChanged(startCalendar.timeInMillis, endCalendar.timeInMillis)
        dismiss()
    }

    override fun onDestroyView() {
        // Dismissing the picker keeps it from outliving the view; its date listener writes through
        // binding, which throws once viewBinding is null.
        timePickerDialog?.dismiss()
        viewBinding = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_ORIGIN_START_TIME = "origin_start_time_extra"
        private const val KEY_ORIGIN_END_TIME = "origin_end_time_extra"
        private const val KEY_DISH_NAME = "dish_name_extra"
        private const val KEY_DISH_PRICE = "dish_price_extra"
        private const val ONE_MINUTE_MILLIS = 60000L
        private const val ONE_HOUR_MILLIS = 3600000L
    }
}
