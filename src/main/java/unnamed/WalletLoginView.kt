package unnamed

/**
 * The wallet login screen as its presenter and callbacks see it.
 */
interface WalletLoginView : StatusView2 {
    override fun showLoading()

    fun showLoginError(error: String?)

    fun onLoginSuccess()
}
