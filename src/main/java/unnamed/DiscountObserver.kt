/*
 * Flags the discount presenter for refresh when the emitted list is non-empty, and returns true
 * from shouldHandleError for every error.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountPresenter

class DiscountObserver(private val presenter: DiscountPresenter) :
    BaseSubscriber<List<Long>>() {
    override fun onData(response: List<Long>) {
        presenter.shouldRefresh = !response.isEmpty()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return true
    }
}
