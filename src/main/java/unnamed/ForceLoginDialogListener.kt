package unnamed

/**
 * OK on the "log in by phone number" dialog closes it and opens the phone login.
 */
class ForceLoginDialogListener(private val fragment: LoginFragment) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        dialog.dismiss()
        fragment.showFragment(PhoneLoginFragment(), android.R.id.content)
    }
}
