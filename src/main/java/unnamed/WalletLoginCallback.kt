package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.login.WalletLoginPresenter

class WalletLoginCallback(val presenter: WalletLoginPresenter) :
    BaseSubscriber<WithdrawConfig?>() {
    /**
     * Any loading change, true or false, hides the presenter's loading indicator.
     */
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading()
    }
}
