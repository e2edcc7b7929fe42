package unnamed

/**
 * The change-password screen as its presenter and callbacks see it.
 */
interface ChangePasswordView : StatusView2 {
    fun showInvalidOldPassword()

    fun showInvalidNewPassword()

    fun showPasswordNotMatch()

    fun onAuthError()

    fun onPasswordChanged()
}
