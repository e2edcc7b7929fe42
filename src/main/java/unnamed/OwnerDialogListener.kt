/*
 * Starts phone verification from the owning fragment with request code 4129, whichever button was
 * pressed.
 */
package unnamed

class OwnerDialogListener(val owner: VerifyAccountDialogFragment) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog?, which: Int) {
        LoginNavigator.startVerifyPhone(owner, 4129)
    }
}
