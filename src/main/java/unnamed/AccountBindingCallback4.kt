/*
 * Subscriber for the login-policy request that casts each emitted item to LoginPolicyResponse and
 * enables the binding view's button only when password login is whitelisted.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingPresenter

class AccountBindingCallback4 (private val presenter: AccountBindingPresenter):  BaseSubscriber<Any?>() {
    override fun setLoading(isLoading: Boolean) {
        presenter.bindingView.hideLoading2()
    }

    override fun onData(data: Any?) {
        val loginPolicyResponse = data as LoginPolicyResponse
        presenter.bindingView.setButtonEnabled(loginPolicyResponse.isWhitelistLoginWithPassword)
    }
}
