package unnamed

import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingPresenter

class AccountBindingCallback2(private val presenter: AccountBindingPresenter) :
    BaseSubscriber<AccountBindingResponse>() {
    /**
     * The loading indicator is hidden whatever isLoading is.
     */
    override fun setLoading(isLoading: Boolean) {
        presenter.bindingView.hideLoading()
    }

    /**
     * Only error_not_local_phone is handled here. A null response or any other code returns false
     * and goes to the default error handling.
     */
    override fun shouldHandleError(vd: ErrorResponse?): Boolean {
        if (vd?.errorCode == "error_not_local_phone") {
            presenter.bindingView.showNotLocalPhoneError()
            return true
        }
        return false
    }

    override fun onData(t: AccountBindingResponse) {
        presenter.bindingView.openBindingUrl(t.replyBindingUrl)
    }
}
