/*
 * Bottom-sheet picker with day, hour and minute wheels, for choosing a date and time counted from
 * today. Construction inflates the layout, removes the background dim and binds the wheels, then
 * hands the cancel and done buttons to separate listener classes that receive this dialog. When a
 * wheel scroll finishes, the chosen moment is rebuilt from the three wheels and the hour wheel's
 * range is rebuilt for that day. The day wheel's position is an offset in days from now.
 */
package unnamed

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.picker.TextWheelPicker
import com.dornelia.foody.nowmerchant.core.view.picker.widgets.view.WheelFullDayPicker
import com.dornelia.foody.nowmerchant.core.view.picker.widgets.view.WheelHourPicker
import com.dornelia.foody.nowmerchant.core.view.picker.widgets.view.WheelMinutesPicker
import java.util.Calendar
import java.util.Date

class WheelDateTimePickerDialog2(
    context: Context,
    val listener: DateTimeSelectListener?
) : BottomSheetDialog(context, 0), TextWheelPicker.OnPickerScrollListener {

    val titleView: TextView
    /**
     * Set to true during construction, before the content view is inflated.
     */
    var ready: Boolean = false
    val hourPicker: WheelHourPicker
    val minutesPicker: WheelMinutesPicker
    val dayPicker: WheelFullDayPicker

    init {
        ready = true
        setContentView(R.layout.view_status_wheel_date_time_picker)

        // Dropping FLAG_DIM_BEHIND leaves the screen behind the sheet undimmed.
        getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Each !! throws NullPointerException if the inflated layout lacks that id.
        hourPicker = findViewById(R.id.wheel_time_picker_hour)!!
        minutesPicker = findViewById(R.id.wheel_time_picker_minute)!!
        dayPicker = findViewById(R.id.wheel_time_picker_day)!!
        titleView = findViewById(R.id.tv_title)!!

        findViewById<View>(R.id.tv_cancel)?.setOnClickListener(DismissClickListener4(this))
        findViewById<View>(R.id.tv_done)?.setOnClickListener(DialogConfirmListener3(this))
    }

    override fun onPickerScrollFinished(value: Int) {
        // Every finished scroll recomputes the selected date, so the hour range follows the
        // currently chosen day.
        updatePickers(getSelectedDate())
    }

    fun getSelectedDate(): Date {
        val dayOffset = dayPicker.currentItemPosition
        val hour = hourPicker.currentHour
        val minute = minutesPicker.currentMinute
        val calendar = Calendar.getInstance()
        // Calendar carries the overflow into the next month. For example, day 30 of a 31-day month
        // plus an offset of 2 gives day 1 of the following month.
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        // Seconds and milliseconds are zeroed, so two selections of the same minute give equal
        // Date values.
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    // Today offers hours 0..23 with the current hour selected; other days offer hours 0..4
    fun updatePickers(selectedDate: Date) {
        val calendar = Calendar.getInstance()
        val maxHour: Int
        val selectedHour: Int
        val hours = ArrayList<Int>()
        if (AppDateFormatter.isSameDay(calendar.time, selectedDate)) {
            maxHour = 23
            // For example, at 14:20 today the list is 0..23 with 14 selected.
            selectedHour = calendar.get(Calendar.HOUR_OF_DAY)
        } else {
            maxHour = 4
            selectedHour = 0
        }
        for (i in 0..maxHour) {
            hours.add(i)
        }
        hourPicker.setData(hours)
        // The hour list starts at 0, so each hour's value and its position in the list are the
        // same number.
        hourPicker.selectItem(selectedHour, false)
    }

    override fun onPickerScrollStarted(value: Int) {
    }

    override fun onPickerValueChanged(value: Int) {
    }

    /**
     * Receives the outcome of the dialog as a flag plus the chosen date and time.
     */
    interface DateTimeSelectListener {
        fun onDateTimeSelected(isSelected: Boolean, selectedDateTime: Date)
    }
}
