/*
 * Handles the result of a discount request. Loading and error checks go to the presenter's view,
 * and on data it sets progress visibility from the request's discount id and posts a
 * PageSizeEightConfig event.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountPresenter

class DiscountCallback3(
    private val presenter: DiscountPresenter,
    private val discountInfo: DiscountRequest
) : BaseSubscriber<Any>() {

    /**
     * Hides loading whatever value isLoading has.
     */
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return presenter.view.validateCode(errorResponse.message.orEmpty())
    }

    override fun onData(data: Any) {
        (data as Number).toLong()
        // Progress is visible only when the request's discountId is 0.
        presenter.view.setProgressVisible(discountInfo.discountId == 0L)
        EventBus2.post(PageSizeEightConfig())
    }
}
