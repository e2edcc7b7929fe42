/*
 * A dialog button listener that dismisses the owning fragment whichever button is pressed.
 */
package unnamed

class ConfirmDialogListener2(private val owner: DeactivateBankDialogFragment): ConfirmDialog.DialogButtonListener{
    override fun onClick(dialog: ConfirmDialog, i: Int) {
        owner.dismiss()
    }

}
