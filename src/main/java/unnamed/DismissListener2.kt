/*
 * Clears the owner's paused flag on any dialog button press.
 */
package unnamed

class DismissListener2(val owner: LogoutDialogController) : ConfirmDialog.DialogButtonListener {
    override fun onClick(confirmDialog: ConfirmDialog?, which: Int) {
        owner.isPaused = false
    }
}
