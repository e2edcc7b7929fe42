/*
 * When run, it selects the given full day on the dialog's day picker, or does nothing if the
 * picker is null at that moment.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.view.picker.widgets.view.WheelFullDayPicker

internal class SelectFullDayRunnable(private val wheelDateTimePickerDialog: WheelDateTimePickerDialog, private val day: Int) : Runnable {
    override fun run() {
        if (wheelDateTimePickerDialog.dayPicker != null) {
            wheelDateTimePickerDialog.dayPicker!!.setSelectedFullDay(day)
        }
    }
}
