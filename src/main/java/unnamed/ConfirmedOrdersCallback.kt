/*
 * Handles the reply to a confirmed-orders request for a presenter: on data it passes the returned
 * orders to the presenter, and on error it loads the orders from the local database instead.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.confirmed.ConfirmedListPresenter

class ConfirmedOrdersCallback(
    private val presenter: ConfirmedListPresenter, private val confirmType: Byte
) : BaseSubscriber<Any>() {

    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        // The subscription is handed to the presenter so it is disposed along with the presenter's
        // other work.
        val subscription = presenter.databaseManager.allOrders().subscribe(ConfirmedOrdersConsumer2(presenter, confirmType))
        presenter.addDisposable(subscription)
        return false
    }

    override fun onData(orderListResponse: Any?) {
        val response = orderListResponse as OrderApi.NextOrdersResponse
        val list = response.getOrders()
        // A null order list becomes an empty list, so the presenter still gets an update.
        presenter.updateOrders(list ?: listOf(), confirmType, true)
    }
}
