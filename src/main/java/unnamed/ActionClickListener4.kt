/*
 * Forwards every ConfirmDialog button click, whatever index i holds, to
 * OrderDetailFragment.onDialogConfirmed.
 */
package unnamed

class ActionClickListener4(fragment: OrderDetailFragment) : ConfirmDialog.DialogButtonListener {
    private val fragment = fragment

    public override fun onClick(confirmDialog: ConfirmDialog, i: Int) {
        fragment.onDialogConfirmed()
    }
}
