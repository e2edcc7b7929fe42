package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.detail.TransactionDetailPresenter

class TransactionDetailConsumer(
    private val presenter: TransactionDetailPresenter
) : v87<Any?> {
    /**
     * Every emitted value must be a MerchantInfo; any other type throws ClassCastException.
     */
    override fun accept(t: Any?) {
        presenter.view.showMessage((t as MerchantInfo).name)
    }
}
