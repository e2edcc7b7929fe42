/*
 * Subscriber that turns payment channels into id-label pairs and shows them in the filter view's
 * deal list.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.filter.TransactionFilterPresenter

internal class TransactionFilterObserver(private val presenter: TransactionFilterPresenter) :
    BaseSubscriber<WithdrawConfig>() {

    /**
     * On any error the deal list is reset to empty, and false is returned.
     */
    override fun shouldHandleError(error: ErrorResponse?) = false.also {
        presenter.view.showDeals(ArrayList())
    }

    public override fun onData(t: WithdrawConfig) {
        presenter.view.showDeals(
            t.paymentChannels?.map { IdAndLabel(it.value, it.name) }.orEmpty()
        )
    }
}
