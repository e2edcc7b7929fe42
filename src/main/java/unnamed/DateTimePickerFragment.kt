/*
 * Shows a bottom sheet with wheel date and time pickers and returns the chosen moment to the
 * parent fragment. onCreateView builds binding, onViewCreated reads the arguments to set the title
 * and seed the wheels, and onClick moves from the date step to the time step through
 * switchToTimeView, then builds a Calendar from both wheels for a parent implementing
 * DateStatusListener. binding is shared by every method and exists only between onCreateView and
 * onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.picker.widgets.WheelDatePicker
import com.dornelia.foody.nowmerchant.core.view.picker.widgets.WheelTimePicker

import java.util.Calendar

class DateTimePickerFragment : BaseBottomSheetFragment(), View.OnClickListener {
    /**
     * Null outside the view lifecycle; every use below dereferences it with !!, so calls after
     * onDestroyView throw.
     */
    var binding: FragmentSelectDateTimeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setOnShowListener(BottomSheetShowListener)

        // Binds the layout's views, failing with the id of the first missing one
        val view = inflater.inflate(R.layout.fragment_select_date_time, container, false)
        // missingId is advanced before each lookup, so when a view is absent it still holds the id
        // that failed and the exception can name it.
        var missingId = R.id.line_horizontal
        val lineHorizontal = view.findViewById<View>(R.id.line_horizontal)
        if (lineHorizontal != null) {
            missingId = R.id.tv_cancel
            val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
            if (tvCancel != null) {
                missingId = R.id.tv_next
                val tvNext = view.findViewById<TextView>(R.id.tv_next)
                if (tvNext != null) {
                    missingId = R.id.tv_title
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                    if (tvTitle != null) {
                        missingId = R.id.wheel_date_picker
                        val wheelDatePicker = view.findViewById<WheelDatePicker>(R.id.wheel_date_picker)
                        if (wheelDatePicker != null) {
                            missingId = R.id.wheel_time_picker
                            val wheelTimePicker = view.findViewById<WheelTimePicker>(R.id.wheel_time_picker)
                            if (wheelTimePicker != null) {
                                binding = FragmentSelectDateTimeBinding(
                                        view as ConstraintLayout,
                                        lineHorizontal,
                                        tvCancel,
                                        tvNext,
                                        tvTitle,
                                        wheelDatePicker,
                                        wheelTimePicker
                                )
                                return binding!!.root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be freed while the fragment object lives
        // on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments the method returns here, so no title, initial values or click
        // listeners are set.
        val bundle = arguments ?: return

        // With the time flag set the sheet opens straight on the time step and the date wheel
        // stays hidden.
        if (requireArguments().getBoolean(ARG_HAS_TIME_PICKER)) {
            switchToTimeView()
        } else {
            binding!!.tvTitle.text = getString(if (bundle.getBoolean(ARG_IS_START_DATE)) {
                R.string.fd_picker_start_date } else { R.string.fd_picker_end_date })
        }

        val initTimestamp = bundle.getLong(ARG_INIT_TIMESTAMP)
        val initDate = Calendar.getInstance()
        // A timestamp of zero, or an absent key read as 0, leaves both wheels at their own
        // defaults.
        if (initTimestamp > 0) {
            initDate.timeInMillis = initTimestamp
            val datePicker = binding!!.wheelDatePicker
            val year = initDate[Calendar.YEAR]
            // Calendar months are 0-based while the date picker and its year and month wheels take
            // 1-based months: a March timestamp gives MONTH 2, so month is 3, and the day picker
            // gets 2 back.
            val month = initDate[Calendar.MONTH] + 1
            datePicker.year = year
            datePicker.month = month
            datePicker.yearPicker.setSelectedYear(year)
            datePicker.monthPicker.setSelectedMonth(month)
            val dayPicker = datePicker.dayPicker
            dayPicker.year = year
            dayPicker.month = month - 1
            // The day wheel's range depends on year and month, so both are set before updateDays
            // and before a day is selected.
            dayPicker.updateDays()
            binding!!.wheelDatePicker.setSelectedDay(initDate[Calendar.DAY_OF_MONTH])
            binding!!.wheelDatePicker.setSelectedYear(initDate[Calendar.YEAR])
        }
        // Hour and minute are seeded only when the time flag is set; otherwise the time wheel
        // keeps its defaults even though Next later shows it.
        if (initTimestamp > 0 && requireArguments().getBoolean(ARG_HAS_TIME_PICKER)) {
            initDate.timeInMillis = initTimestamp
            binding!!.wheelTimePicker.setCurrentHour(initDate[Calendar.HOUR_OF_DAY])
            binding!!.wheelTimePicker.setCurrentMinute(initDate[Calendar.MINUTE])
        }

        binding!!.tvCancel.setOnClickListener(this)
        binding!!.tvNext.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding!!.tvCancel.id -> dismiss()
            binding!!.tvNext.id -> {
                // A visible date wheel means the sheet is still on the date step, so Next advances
                // instead of finishing.
                if (binding!!.wheelDatePicker.visibility == View.VISIBLE) {
                    switchToTimeView()
                } else {
                    (parentFragment as? DateStatusListener)?.let { listener ->
                        val statusId = requireArguments().getByte(ARG_STATUS_ID)
                        // Starts from the current moment and overwrites every field down to the
                        // millisecond, with seconds and milliseconds forced to 0; currentMonth is
                        // turned back into Calendar's 0-based month.
                        val calendar = Calendar.getInstance()
                        calendar.set(Calendar.YEAR, binding!!.wheelDatePicker.currentYear)
                        calendar.set(Calendar.MONTH, binding!!.wheelDatePicker.currentMonth - 1)
                        calendar.set(Calendar.DAY_OF_MONTH, binding!!.wheelDatePicker.currentDay)
                        calendar.set(Calendar.HOUR_OF_DAY, binding!!.wheelTimePicker.currentHour)
                        calendar.set(Calendar.MINUTE, binding!!.wheelTimePicker.currentMinute)
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        listener.onStatusChanged(statusId, calendar.time)
                    }
                    // The sheet closes whether or not the parent fragment implements
                    // DateStatusListener.
                    dismiss()
                }
            }
        }
    }

    fun switchToTimeView() {
        binding!!.wheelDatePicker.visibility = View.GONE
        binding!!.wheelTimePicker.visibility = View.VISIBLE
        binding!!.tvNext.text = getString(R.string.fd_done)
        binding!!.tvTitle.text = getString(if (requireArguments().getBoolean(ARG_IS_START_DATE)) {
            R.string.fd_picker_start_time } else { R.string.fd_picker_end_time })
    }

    companion object {
        /**
         * Bundle keys: the status id is read as a byte, the initial timestamp as epoch
         * milliseconds, and both flags as booleans, each defaulting to false or 0 when absent.
         */
        private const val ARG_STATUS_ID = "_c"
        private const val ARG_IS_START_DATE = "_b"
        private const val ARG_INIT_TIMESTAMP = "_a"
        private const val ARG_HAS_TIME_PICKER = "_d"

        const val UNSET_VALUE = 0
    }
}
