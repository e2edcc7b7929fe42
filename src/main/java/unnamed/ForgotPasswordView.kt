package unnamed

/**
 * The forgot-password screen as its presenter and callbacks see it.
 */
interface ForgotPasswordView : StatusView2 {
    fun showSuccessAndClose()

    fun showEmptyEmailError()

    fun showInvalidInputError()

    fun showMessageRes(messageRes: Int)
}
