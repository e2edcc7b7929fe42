/*
 * Sets the owner's minute picker to the calendar's minute and does nothing while the picker is
 * null.
 */
package unnamed

import java.util.Calendar

internal class SetMinuteRunnable internal constructor(
  private val owner: WheelDateTimePickerDialog, private val calendar: Calendar
) : Runnable {
  override fun run() {
    owner.minutePicker?.run{
      setSelectedMinute(calendar.get(Calendar.MINUTE))
    }
  }
}
