/*
 * Subscriber for a promotion-detail request. It hides the view's loading indicator on every
 * loading change, leaves error handling to the view's isValidPhone check on the error code, and
 * sets mode -2 on success.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.detail.PromotionDetailPresenter

class PromotionDetailObserver(private val presenter: PromotionDetailPresenter) : BaseSubscriber<Unit>() {
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return presenter.view.isValidPhone(errorResponse.code)
    }

    override fun onData(t: Unit) {
        presenter.view.setMode(-2)
    }
}
