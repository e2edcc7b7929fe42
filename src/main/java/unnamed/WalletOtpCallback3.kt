package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.otp.WalletOtpPresenter

internal class WalletOtpCallback3(
    private val presenter: WalletOtpPresenter,
    private val code: String?
) : BaseSubscriber<BankAccountInfo>() {

    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    /**
     * OTP errors of a typed code are shown on this screen; the first send leaves errors to the
     * default handling.
     */
    override fun shouldHandleError(error: ErrorResponse?): Boolean {
        return WalletOtpPresenter.handleError(presenter, error, !code.isNullOrEmpty())
    }

    override fun onData(account: BankAccountInfo) {
        presenter.view.showOrderInfo(account)
    }
}
