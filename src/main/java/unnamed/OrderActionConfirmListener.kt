/*
 * Dialog button listener that opens the holiday menu fragment's dish picker, whichever button is
 * pressed.
 */
package unnamed

class OrderActionConfirmListener(private val fragment: HolidayMenuFragment) : ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog, which: Int) {
        fragment.openDishPicker()
    }
}
