/*
 * Reports the returned Int with the start and end times to the presenter's callback, or 0 for the
 * same range on error.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.closed.CloseDatePresenter

class CloseDateCallback(
        val presenter: CloseDatePresenter
        , val startTime: Long
        , val endTime: Long) : BaseSubscriber<Int>() {
    /**
     * Loading is hidden whatever the flag's value.
     */
    override fun setLoading(loading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    /**
     * Reports 0 for the range before returning false.
     */
    override fun shouldHandleError(error: ErrorResponse): Boolean {
        presenter.mCallback.showReportRange(0, startTime, endTime)
        return false
    }

    override fun onData(responseData: Int) {
        presenter.mCallback.showReportRange(responseData, startTime, endTime)
    }
}
