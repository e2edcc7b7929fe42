/*
 * Subscriber for a discount request: on success it sets progress visibility from the model and
 * posts a PageSizeEightConfig event.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountPresenter

class DiscountCallback(private val presenter: DiscountPresenter, private val model: DiscountRequest) : BaseSubscriber<Unit>() {

    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    /**
     * A null message reaches the view as an empty string.
     */
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return presenter.view.validateCode(errorResponse.message ?: "")
    }

    override fun onData(response: Unit) {
        // Progress shows only when totalLimit is exactly 0.
        presenter.view.setProgressVisible(model.totalLimit == 0)
        EventBus2.post(PageSizeEightConfig())
    }

}
