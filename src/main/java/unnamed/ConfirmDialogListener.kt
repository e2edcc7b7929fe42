/*
 * Confirm-dialog handler that calls saveOpeningTime(true) on its owning fragment whatever button
 * was clicked.
 */
package unnamed

class ConfirmDialogListener (private val owner: AddOpeningTimeFragment): ConfirmDialog.DialogButtonListener {
    override fun onClick(confirmDialog: ConfirmDialog?, buttonId: Int) {
        val fragment = owner
        fragment.saveOpeningTime(true)
    }
}
