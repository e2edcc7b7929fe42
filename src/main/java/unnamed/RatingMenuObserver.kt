package unnamed

import com.dornelia.foody.nowmerchant.ui.rating.menu.RatingMenuPresenter

class RatingMenuObserver(val rpm: RatingMenuPresenter) : BaseSubscriber<SummariesResponse>() {
    /**
     * Always hides loading, whatever isLoading says.
     */
    override fun setLoading(isLoading: Boolean) {
        rpm.mCallback.hideLoading2()
    }

    /**
     * Errors show empty summaries and returning false skips further handling.
     */
    override fun shouldHandleError(error: ErrorResponse): Boolean {
        rpm.mCallback.showOrderDetail(SummariesResponse())
        return false
    }

    override fun onData(data: SummariesResponse) {
        rpm.mCallback.showOrderDetail(data)
    }
}
