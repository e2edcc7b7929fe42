package unnamed

/**
 * The login screen as its presenter and callbacks see it.
 */
interface LoginView : StatusView2 {
    fun showForceChangePassword(token: String?)

    fun showErrorMessage(messageRes: Int)

    fun showLoginByPhoneNumber()

    fun onLoginSuccess()

    fun setGoogleLoginEntrance(enabled: Boolean)
}
