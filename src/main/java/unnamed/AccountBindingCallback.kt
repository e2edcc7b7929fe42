/*
 * Relays a subscription's events to the binding presenter's view: loading updates call
 * hideLoading2 and arriving data calls finishBinding.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingPresenter

internal class AccountBindingCallback(private val presenter: AccountBindingPresenter) :
    BaseSubscriber<ErrorResponse>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.bindingView.hideLoading2()
    }

    override fun onData(t: ErrorResponse) {
        presenter.bindingView.finishBinding()
    }

}
