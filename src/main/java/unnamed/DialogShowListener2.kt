/*
 * Show listener that seeds the fragment's time picker with a start or end time, falling back to
 * the current time.
 */
package unnamed

import android.content.DialogInterface
import java.util.Calendar

class DialogShowListener2(private val fragment: AnnouncementEditFragment) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        fragment.apply {
            // `timePickerDialog` must be non-null before the dialog is shown, or `!!` throws. Its
            // `enabled` flag selects `startCalendar`, otherwise `endCalendar`.
            val date = if (timePickerDialog!!.enabled) {
                startCalendar.time
            } else {
                endCalendar.time
            }.let {
                // A time of 0 or less, such as a calendar left at the epoch, is replaced with the
                // current time.
                if (it.time > 0) {
                    it
                } else {
                    Calendar.getInstance().time
                }
            }
            timePickerDialog!!.setDate(date)
        }
    }
}
