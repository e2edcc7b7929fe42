/*
 * Reacts to the result of an account-binding call by toggling the loading state of the presenter's
 * binding view, and logs the failure message when an error arrives.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingPresenter

class AccountBindingObserver(private val presenter: AccountBindingPresenter) : BaseSubscriber<ErrorResponse>() {

    override fun onData(errorResponse: ErrorResponse) {
        presenter.bindingView.setLoadingVisible(true)
    }

    override fun setLoading(isLoading: Boolean) {
        presenter.bindingView.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse?): Boolean {
        AppLogger.logInfo("AccountBindingPresenter") { "complete bind fail: ${errorResponse?.message}" }
        // The error path logs before it hides the loading state; a null response is logged as
        // "null" because of the safe call.
        presenter.bindingView.setLoadingVisible(false)
        return true
    }
}
