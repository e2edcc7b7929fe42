/*
 * Subscriber for the login request. It reports success to the login view and caches the user
 * profile. Known error codes become specific messages or screens.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.login.LoginPresenter

class LoginCallback(val presenter: LoginPresenter) : BaseSubscriber<Any?>() {
    override fun onData(data: Any?) {
        // The data must be a UserProfile; any other type fails this cast before the view is
        // notified.
        val userProfile = data as UserProfile
        // The view hears about success before the profile is saved, so its handler runs before
        // saveUser does.
        presenter.view.onLoginSuccess()
        presenter.dataCache.saveUser(userProfile)
    }

    override fun setLoading(loading: Boolean) {
        // Ignores the flag, so both the start and the end of loading call hideLoading2.
        presenter.view.hideLoading2()
    }

    /**
     * Returning true marks the error as handled here. Any code not listed returns false and is
     * left to the caller.
     */
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        // Each handled branch casts the view to LoginView.
        when (errorResponse.errorCode) {
            "error_force_change_password" -> (presenter.view as LoginView).showForceChangePassword(errorResponse.errorData)
            "error_account_invalid",
            "error_auth" -> (presenter.view as LoginView).showErrorMessage(R.string.fd_incorrect_u_or_p)
            "error_must_login_by_phone_number" -> (presenter.view as LoginView).showLoginByPhoneNumber()
            "error_account_not_found" -> (presenter.view as LoginView).showErrorMessage(R.string.fd_error_account_not_found)
            "error_account_inactive" -> (presenter.view as LoginView).showErrorMessage(R.string.fd_inactive_account)
            else -> return false
        }
        return true
    }
}
