/*
 * Subscriber that feeds bank account info to the withdraw view.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.WithdrawPresenter

internal class WithdrawObserver(private val presenter: WithdrawPresenter) :
    BaseSubscriber<BankAccountInfo>() {

    /**
     * Ignores the flag and hides loading whether loading starts or stops.
     */
    override fun setLoading(loading: Boolean) = Unit.also { presenter.view.hideLoading2() }

    /**
     * Only the bank-account-not-found error is handled here, by sending null to onWalletUpdated;
     * every other error returns false.
     */
    override fun shouldHandleError(error: ErrorResponse?) =
        (error?.hasErrorCode("error_bank_account_not_found") == true).also {
            if (it) presenter.view.onWalletUpdated(null)
        }

    public override fun onData(t: BankAccountInfo) {
        presenter.view.onWalletUpdated(t)
    }
}
