/*
 * Subscriber for a wallet OTP request that hides loading whatever the loading flag is and shows an
 * empty view on data. Errors go through the presenter only when a code was supplied.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.otp.WalletOtpPresenter

internal class WalletOtpCallback2(
    private val presenter: WalletOtpPresenter,
    private val code: String?
) : BaseSubscriber<String>() {

    override fun setLoading(
        loading: Boolean
    ) {
        presenter.view.hideLoading()
    }

    override fun onData(
        data: String
    ) {
        presenter.view.showEmptyView2()
    }

    /**
     * With a non-empty code, errors the presenter does not handle go to showReply and true is
     * returned; otherwise false is returned.
     */
    override fun shouldHandleError(
        error: ErrorResponse
    ) =
            if (!code.isNullOrEmpty()) {
                if (!WalletOtpPresenter.handleError(
                        presenter,
                        error,
                        true
                    )
                ) {
                    presenter.view.showReply(
                        error
                    )
                }
                true
            } else {
                false
            }
}
