/*
 * Starts login from the fragment's activity whichever button is pressed; requireActivity throws if
 * the fragment is detached.
 */
package unnamed

class ActivityDialogClickListener(private val fragment: PhoneLoginFragment)
    : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog?, which: Int) {
        LoginNavigator.startLogin(fragment.requireActivity(), true, false)
    }
}
