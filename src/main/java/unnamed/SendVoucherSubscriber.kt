package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.preview.VoucherPreviewPresenter

/**
 * A sent voucher reloads the screen with the new voucher's id; the screen shows the send errors it
 * knows.
 */
class SendVoucherSubscriber(private val presenter: VoucherPreviewPresenter) : BaseSubscriber<RatingResponse>() {
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(error: ErrorResponse): Boolean {
        return presenter.view.handleError(error.code)
    }

    override fun onData(response: RatingResponse) {
        presenter.view.showCount(response.reply?.voucherId)
    }
}
