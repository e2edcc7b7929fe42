/*
 * Stateless dialog button handler that dismisses the dialog whatever result it gets.
 */
package unnamed

object DismissDialogClickListener : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, result: Int) {
        dialog.dismiss()
    }
}
