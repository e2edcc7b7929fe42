/*
 * Subscriber for a home request. Data clears the presenter's loading flag, and every error is
 * reported as handled.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.HomePresenter

class HomeRequestCallback(val presenter: HomePresenter) : BaseSubscriber<ErrorResponse>() {
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return true
    }

    override fun onData(apiResponse: ErrorResponse) {
        presenter.dataCache.isLoading = false
    }
}
