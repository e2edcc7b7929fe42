package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.login.WalletLoginPresenter

class WalletLoginCallback(val presenter: WalletLoginPresenter) :
    BaseSubscriber<WithdrawConfig?>() {
    /**
     * Any loading change, true or false, hides the presenter's loading indicator.
     */
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    /**
     * The wallet metadata is loaded only after a successful login, so its arrival completes the
     * login.
     */
    override fun onData(data: WithdrawConfig?) {
        presenter.view.onLoginSuccess()
    }
}
