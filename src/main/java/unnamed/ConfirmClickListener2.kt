/*
 * Turns the wheel picker selections into a Date. It passes that Date with the dialog's enabled
 * flag to the listener, if one is set, and then always dismisses the dialog.
 */
package unnamed

import android.view.View
import java.util.Calendar

internal class ConfirmClickListener2(private val dialog: WheelDateTimePickerDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val calendar: Calendar = Calendar.getInstance()
        // A missing picker counts as 0. The day is an offset added to today, while hour and minute
        // are set outright. For example, day 2, hour 14, minute 30 gives two days from now at
        // 14:30:00.000.
        val day = if (dialog.dayPicker == null) 0 else dialog.dayPicker!!.getCurrentItemPosition()
        val hour = if (dialog.hourPicker == null) 0 else dialog.hourPicker!!.getCurrentHour()
        val min =
            if (dialog.minutePicker == null) 0 else dialog.minutePicker!!.getCurrentMinute()
        calendar.add(Calendar.DATE, day) //choose different date
        calendar.set(Calendar.HOUR_OF_DAY, hour) //choose different hour
        calendar.set(Calendar.MINUTE, min) //choose different minute
        calendar.set(Calendar.SECOND, 0) //reset second to 0
        calendar.set(Calendar.MILLISECOND, 0) //reset millisecond to 0
        if (dialog.listener != null) {
            val enabled: Boolean = dialog.enabled
            dialog.listener!!.onDateSelected(enabled, calendar.getTime())
        }
        dialog.dismiss()
    }


}
