package unnamed

/**
 * Confirm-dialog button handler that closes the dialog and then finishes the host activity.
 */
class DismissListener(val activity: HostActivity2) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
