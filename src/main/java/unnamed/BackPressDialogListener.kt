package unnamed

class BackPressDialogListener(private val fragment: VerifyAccountDialogFragment) : ConfirmDialog.DialogButtonListener {

    /**
     * Every button, whatever which is, restarts login; requireActivity throws if the fragment is
     * detached.
     */
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        val currentActivity = fragment.requireActivity()
        // Ends the session at the server too, as the Me tab's Log out does.
        com.dornelia.foody.nowmerchant.utils.LogoutEventHandler().logout(null)
        // The last argument marks the third one as taking its default value
        LoginNavigator.startLogin(currentActivity, true)
    }
}
