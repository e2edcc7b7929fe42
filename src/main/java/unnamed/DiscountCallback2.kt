package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountPresenter

/**
 * Handles a discount request that yields no value: it hides the loading view, lets the view's
 * validateCode judge errors, and on success sets progress and posts an event.
 */
class DiscountCallback2(private val presenter: DiscountPresenter, private val listener: DiscountRequest) : BaseSubscriber<Unit>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    /**
     * A null error message is checked as an empty string.
     */
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean =
        presenter.view.validateCode(errorResponse.message ?: "")

    override fun onData(response: Unit) {
        presenter.view.setProgressVisible(listener.discountId == 0L)
        EventBus2.post(PageSizeEightConfig())
    }
}
