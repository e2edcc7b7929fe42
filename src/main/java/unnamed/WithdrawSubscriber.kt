/*
 * Passes a loaded balance model to the withdraw view's onCardSelected, and claims every error as
 * handled by this subscriber.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.WithdrawPresenter

class WithdrawSubscriber(private val presenter: WithdrawPresenter) : BaseSubscriber<BalanceModel>() {

    override fun onData(data: BalanceModel) {
        presenter.view.onCardSelected(data)
    }

    override fun shouldHandleError(o: ErrorResponse?): Boolean {
        return true
    }
}
