/*
 * A bottom sheet with day, hour and minute wheels for choosing a date and time. The constructor
 * inflates the layout, caches the wheels and title, and wires cancel and done to listener objects
 * that are given this dialog. setDate posts tasks onto each wheel instead of setting them
 * directly. The day wheel is chosen by its offset from today, and a reset task handles today
 * itself.
 */
package unnamed

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.picker.widgets.view.WheelFullDayPicker
import com.dornelia.foody.nowmerchant.core.view.picker.widgets.view.WheelHourPicker
import com.dornelia.foody.nowmerchant.core.view.picker.widgets.view.WheelMinutesPicker
import java.util.Calendar
import java.util.Date

class WheelDateTimePickerDialog(context: Context, val listener: DateTimeListener, dimBehind: Boolean) : BottomSheetDialog(context, 0) {

    var enabled = true

    val isEnabled: Boolean
        get() = enabled

    var hourPicker: WheelHourPicker? = null
    var minutePicker: WheelMinutesPicker? = null
    var dayPicker: WheelFullDayPicker? = null
    var titleView: TextView? = null

    init {
        setContentView(R.layout.view_wheel_date_time_picker)
        // The window is dimmed by default; passing false clears that flag.
        if (!dimBehind) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // findViewById returns null for a missing id, so the pickers stay nullable and later calls
        // on them use safe calls.
        hourPicker = findViewById(R.id.wheel_time_picker_hour)
        minutePicker = findViewById(R.id.wheel_time_picker_minute)
        dayPicker = findViewById(R.id.wheel_time_picker_day)
        titleView = findViewById(R.id.tv_title)
        findViewById<View>(R.id.tv_cancel)?.setOnClickListener(DismissClickListener3(this))
        findViewById<View>(R.id.tv_done)?.setOnClickListener(ConfirmClickListener2(this))
    }

    fun setDate(date: Date) {
        val cal = Calendar.getInstance().also {
            it.timeInMillis = date.time
        }

        // post queues each update on the wheel's message queue instead of applying it at once.
        hourPicker?.post(WheelHourSyncTask(this, cal))
        minutePicker?.post(SetMinuteRunnable(this, cal))

        val temp = Calendar.getInstance()
        if (!AppDateFormatter.isSameDay(cal.time, temp.time)) {
            // Searches the next 29 days. A date two days ahead matches at i = 2 and selects offset
            // 2. A past date, or one more than 29 days ahead, leaves the day wheel untouched,
            // though the hour and minute are still posted.
            for (i in 1..29) {
                temp.add(Calendar.DAY_OF_MONTH, 1)
                if (AppDateFormatter.isSameDay(cal.time, temp.time)) {
                    (dayPicker ?: return).post(SelectFullDayRunnable(this, i))
                    return
                }
            }
        } else {
            (dayPicker ?: return).post(ResetPickerTask(this))
        }
    }

    fun setTitleText(resId: Int) {
        // Throws if the layout has no tv_title view.
        titleView!!.setText(resId)
    }

    interface DateTimeListener {

        fun onDateSelected(selected: Boolean, date: Date)
    }
}
