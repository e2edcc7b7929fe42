/*
 * Runnable that selects full day 0 on the owner's day picker, if one exists.
 */
package unnamed

class ResetPickerTask(private val owner: WheelDateTimePickerDialog) : Runnable {
    override fun run() {
        owner.dayPicker?.setSelectedFullDay(0)
    }

}
