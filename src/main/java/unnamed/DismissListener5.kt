/*
 * Shared singleton button listener that dismisses whichever `ConfirmDialog` it is attached to,
 * whatever button was pressed.
 */
package unnamed

object DismissListener5 : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        dialog.dismiss()
    }
}
