/*
 * Handles the result of a password change for ChangePasswordPresenter: an auth error goes to the
 * view, and success updates the data cache before telling the view.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.password.change.ChangePasswordPresenter

class ChangePasswordCallback(private val presenter: ChangePasswordPresenter) : BaseSubscriber<ErrorResponse?>() {
    override fun setLoading(show: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        // Only this exact code counts as handled; any other code, null included, returns false.
        if ("error_auth" == errorResponse.getErrorCode()) {
            presenter.view.onAuthError()
            return true
        }
        return false
    }

    override fun onData(apiResponse: ErrorResponse?) {
        presenter.dataCache.onPasswordChanged()
        presenter.view.onPasswordChanged()
    }
}
