package unnamed

/**
 * The phone login screen as its presenter and callbacks see it.
 */
interface PhoneLoginView : StatusView2 {
    fun showMessage(code: String)

    fun showEmptyState()

    fun navigateToHome()

    fun showError(resId: Int)
}
