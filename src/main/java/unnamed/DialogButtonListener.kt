/*
 * Confirm-dialog listener that calls goBack for any button, ignoring dialog and which.
 */
package unnamed

class DialogButtonListener(val first: NotificationListFragment2) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog?, which: Int) {
        this.first.goBack()
    }
}
