/*
 * Handles the result of an account login request for AccountLoginPresenter. Known error codes
 * become messages on the presenter's view. On success, the entered user name is saved in
 * preferences before the view is updated.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.login.account.AccountLoginPresenter

class AccountLoginCallback(val presenter: AccountLoginPresenter, val userName: String) : BaseSubscriber<Any?>() {
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    /**
     * Returns true only for the four recognised codes. A null or unrecognised code returns false,
     * which leaves the error to the caller.
     */
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        val errorType = errorResponse.errorCode
        val handled = true
        if (errorType != null) {
            when (errorType) {
                "error_account_inactive" -> (presenter.view as PriceView).showItemCount(R.string.fd_inactive_account)
                "error_force_change_password" -> (presenter.view as PriceView).showError(errorResponse.errorMessage)
                "error_account_not_found" -> (presenter.view as PriceView).showItemCount(R.string.fd_error_account_not_found)
                "error_account_invalid", "error_auth" -> (presenter.view as PriceView).showItemCount(R.string.fd_incorrect_u_or_p)
                else -> return false
            }
           return handled
        }
        return false
    }

    override fun onData(data: Any?) {
        // Any data that is not a UserProfile throws ClassCastException here, before anything is
        // stored.
        data as UserProfile
        val dataCache = presenter.dataCache
        // The name saved is the one typed into the login form, not one read from the profile.
        CommonUtils2.putStringPref(dataCache.prefs, "last_user", userName)
        presenter.view.showRetry()
    }
}
