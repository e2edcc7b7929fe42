/*
 * Completes phone login: on success the user is kept on the presenter, its access token is saved
 * under preference key "f", and the view goes home. Only two account error codes get their own
 * message, and the loading state is always cleared.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.login.phone.PhoneLoginPresenter

class PhoneLoginSubscriber(presenter: PhoneLoginPresenter) :
    BaseSubscriber<UserProfile>() {

    val presenter: PhoneLoginPresenter = presenter

    override fun onData(user: UserProfile) {
        presenter.loginInfo = user
        CommonUtils2.putStringPref(presenter.dataCache.preferences, "f", user.accessToken)
        presenter.view.navigateToHome()
    }

    /**
     * Not-found and inactive accounts show a specific message and return true; any other code
     * returns false.
     */
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        if (errorResponse.hasErrorCode("error_account_not_found")) {
            presenter.view.showError(R.string.fd_error_account_not_found)
            return true
        }
        else if (errorResponse.hasErrorCode("error_account_inactive")) {
            presenter.view.showError(R.string.fd_inactive_account)
            return true
        }
        return false
    }
    /**
     * isLoading is ignored; every call hides the loading view.
     */
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }
}
