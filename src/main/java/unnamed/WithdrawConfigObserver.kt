package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.WithdrawPresenter

/**
 * Hands the loaded withdraw settings to the withdraw screen, which keeps them for the bank and
 * daily-withdraw actions.
 */
internal class WithdrawConfigObserver(private val presenter: WithdrawPresenter) : BaseSubscriber<WithdrawSettings>() {

    override fun setLoading(loading: Boolean) = Unit.also { presenter.view.hideLoading2() }

    public override fun onData(t: WithdrawSettings) {
        presenter.view.onError(t)
    }
}
