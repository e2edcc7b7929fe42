/*
 * Subscriber for an account binding request that reports to the presenter's binding view: the
 * error code "error_not_local_phone" is handled here by calling showProgress, and a successful
 * response hands its replyBindingUrl to showErrorMessage.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingPresenter

class AccountBindingCallback2(private val presenter: AccountBindingPresenter) :
    BaseSubscriber<AccountBindingResponse>() {
    override fun setLoading(isLoading: Boolean) {
        presenter.bindingView.hideLoading2()
    }

    /**
     * Returns true only for the code "error_not_local_phone", after calling showProgress; a null
     * response or any other code returns false.
     */
    override fun shouldHandleError(errorResponse: ErrorResponse?): Boolean {
        if (errorResponse?.errorCode == "error_not_local_phone") {
            presenter.bindingView.showProgress()
            return true
        }
        return false
    }

    override fun onData(t: AccountBindingResponse) {
        presenter.bindingView.showErrorMessage(t.replyBindingUrl)
    }
}
