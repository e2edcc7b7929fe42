package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.WithdrawPresenter

/**
 * Hands the loaded wallet balance to the withdraw screen, which keeps it for the amount checks.
 */
internal class WalletBalanceObserver(private val presenter: WithdrawPresenter) : BaseSubscriber<BalanceModel>() {

    override fun setLoading(loading: Boolean) = Unit.also { presenter.view.hideLoading2() }

    public override fun onData(t: BalanceModel) {
        presenter.view.onCardSelected(t)
    }
}
