/*
 * On a dialog button click, reports result code -1 with no data to the target fragment, then
 * navigates back.
 */
package unnamed

class DialogClickListener4(val fragment: TemporaryPreparationTimeFragment) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        fragment.targetFragment?.onActivityResult(fragment.targetRequestCode, -1, null)
        UIUtils.handleBackPress(fragment)
    }

}
