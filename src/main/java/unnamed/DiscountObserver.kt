package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountPresenter

class DiscountObserver(private val presenter: DiscountPresenter) :
    BaseSubscriber<List<PromotionInfo>>() {
    override fun onData(response: List<PromotionInfo>) {
        // Refresh is on only when the list has items. All errors are handled.
        presenter.shouldRefresh = !response.isEmpty()
        presenter.view.setShouldRefresh(presenter.shouldRefresh)
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return true
    }
}
