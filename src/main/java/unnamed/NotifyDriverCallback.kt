package unnamed

import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter

/**
 * Error codes go to the view's showTitle, which picks the message for each.
 */
class NotifyDriverCallback(private val presenter: OrderDetailsPresenter) :
    BaseSubscriber<OrderApi.PayStatusResponse>() {
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        presenter.view.showTitle(errorResponse.errorCode)
        return true
    }

    override fun onData(response: OrderApi.PayStatusResponse) {
        presenter.view.showSection(response)
    }
}
