/*
 * Dialog button handler that passes the stored confirmed flag and an empty message to the
 * fragment, whatever button was pressed.
 */
package unnamed

class ConfirmDialogListener3(
    private val owner: OrderDetailFragment,
    private val confirmed: Boolean
) :
    ConfirmDialog.DialogButtonListener {
    override fun onClick(
        dialog: ConfirmDialog,
        which: Int
    ) {
        owner.showResult(confirmed, "")
    }
}
