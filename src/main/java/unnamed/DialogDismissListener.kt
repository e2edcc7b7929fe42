/*
 * Dialog button listener that runs the phone login fragment's back-press handling for any button.
 */
package unnamed

internal class DialogDismissListener(private val fragment: PhoneLoginFragment) :
    ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        UIUtils.handleBackPress(fragment)
    }

}
