/*
 * Starts login from the fragment's activity when any dialog button is clicked, since which is
 * ignored.
 */
package unnamed

class ResultDialogClickListener(
    private val fragment: PhoneLoginFragment
) : ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog, which: Int) {
        LoginNavigator.startLogin(fragment.requireActivity(), true, false)
    }
}
