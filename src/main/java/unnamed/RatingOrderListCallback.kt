/*
 * Replaces the presenter's rating items in place with each new list, then calls the presenter
 * callback's onRetry.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.rating.order.RatingOrderPresenter

class RatingOrderListCallback(val presenter: RatingOrderPresenter) : BaseSubscriber<List<RatingSummary>>() {
    override fun onData(data: List<RatingSummary>) {
        presenter.ratingItems.run {
            clear()
            addAll(data)
        }
        presenter.mCallback.onRetry()
    }
}
