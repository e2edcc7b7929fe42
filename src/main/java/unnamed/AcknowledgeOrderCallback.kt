package unnamed

import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter

class AcknowledgeOrderCallback(private val presenter: OrderDetailsPresenter) :
    BaseSubscriber<OrderApi.PayStatusResponse>() {
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        presenter.view.showError(errorResponse)
        return true
    }

    override fun onData(response: OrderApi.PayStatusResponse) {
        presenter.view.showEmpty()
    }
}
