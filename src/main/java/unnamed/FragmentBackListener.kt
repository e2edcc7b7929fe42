/*
 * Dialog button listener that dismisses the owning DriverNearbyDialog for any button pressed.
 */
package unnamed

class FragmentBackListener(private val owner: DriverNearbyDialog) :
    ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        this.owner.dismiss()
    }
}
