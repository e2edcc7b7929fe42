package unnamed

import com.dornelia.foody.nowmerchant.ui.rating.menu.RatingMenuPresenter

class RatingMenuObserver(val rpm: RatingMenuPresenter) : BaseSubscriber<Any>() {
    /**
     * Always hides loading, whatever isLoading says.
     */
    override fun setLoading(isLoading: Boolean) {
        rpm.view.hideLoading()
    }

    /**
     * Errors show empty summaries and returning false skips further handling.
     */
    override fun shouldHandleError(error: ErrorResponse): Boolean {
        rpm.view.showSummaries(SummariesResponse())
        return false
    }

    override fun onData(data: Any) {
        rpm.view.showSummaries(data as SummariesResponse)
    }
}
