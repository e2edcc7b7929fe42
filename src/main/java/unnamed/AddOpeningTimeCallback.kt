/*
 * Subscriber for an add-opening-time request that reports to the presenter's mCallback. Any
 * setLoading call hides the loading indicator, whatever the flag. Three time-range error codes are
 * shown on the view and marked handled, and success clears the error message.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.opening.create.AddOpeningTimePresenter

class AddOpeningTimeCallback(private val presenter: AddOpeningTimePresenter) : BaseSubscriber<Any>() {
    override fun setLoading(loading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse?): Boolean {
        if (errorResponse != null) {
            // Only these three codes are claimed; any other code, or a null response, returns
            // false.
            if (errorResponse.hasErrorCode("error_overlap_time_range") || errorResponse.hasErrorCode(
                    "error_time_range_existed"
                ) || errorResponse.hasErrorCode("error_invalid_time_range_id")
            ) {
                (presenter.mCallback as AddOpeningTimeView).showErrorMessage(errorResponse.code)
                return true
            }
        }
        return false
    }

    override fun onData(data: Any) {
        // Success passes null to showErrorMessage, and the response data is not used.
        presenter.mCallback.showErrorMessage(null)
    }
}
