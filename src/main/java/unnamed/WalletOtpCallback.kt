/*
 * A subscriber for a WithdrawSettings load. Errors go to WalletOtpPresenter.handleError, together
 * with whether a coupon code is present, and loaded data goes to the view's templates.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.otp.WalletOtpPresenter

internal class WalletOtpCallback(val presenter: WalletOtpPresenter, val couponCode: String?) :
    BaseSubscriber<WithdrawSettings>() {
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(t: ErrorResponse?): Boolean {
        // The flag is false when couponCode is null or empty.
        return WalletOtpPresenter.handleError(presenter, t, !couponCode.isNullOrEmpty())
    }

    override fun onData(t: WithdrawSettings) {
        presenter.view.showTemplates(t)
    }
}
