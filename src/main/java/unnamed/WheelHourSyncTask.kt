/*
 * Runnable that sets the dialog's hour picker to the calendar's 24-hour hour, doing nothing if the
 * picker is null.
 */
package unnamed

import java.util.Calendar

class WheelHourSyncTask(
    private val owner: WheelDateTimePickerDialog,
    private val calendar: Calendar
) : Runnable {
    override fun run() {
        owner.hourPicker?.setSelectedHour(calendar.get(Calendar.HOUR_OF_DAY))
    }
}
