/*
 * Forwards a summaries load to the rating menu presenter's callback: data goes to showOrderDetail,
 * and an error shows an empty SummariesResponse instead.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.rating.menu.RatingMenuPresenter

class RatingMenuObserver(val presenter: RatingMenuPresenter) : BaseSubscriber<SummariesResponse>() {
    /**
     * Hides loading whatever isLoading says.
     */
    override fun setLoading(isLoading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    override fun shouldHandleError(error: ErrorResponse): Boolean {
        presenter.mCallback.showOrderDetail(SummariesResponse())
        return false
    }

    override fun onData(data: SummariesResponse) {
        presenter.mCallback.showOrderDetail(data)
    }
}
