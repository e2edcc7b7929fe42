/*
 * Handles an order-detail request for ProcessingListPresenter: on success it shows the first order
 * and syncs its stored copy, and on error it falls back to the stored detail.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter

class OrderDetailCallback(
    val presenter: ProcessingListPresenter,
    val orderCode: String
) : BaseSubscriber<Any>() {

    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(error: ErrorResponse): Boolean {
        // Loads the stored detail for orderCode and hands it to ProcessingOrderConsumer,
        // registering the subscription with the presenter.
        presenter.addDisposable(presenter.databaseManager.getOrderDetail(orderCode).subscribe(ProcessingOrderConsumer(presenter)))
        return false
    }

    override fun onData(data: kotlin.Any?) {
        val orders = data as List<OrderDetail>
        if (orders.isNotEmpty()) {
            presenter.view.showDishDetail(orders[0])
            val order = orders[0]
            // Orders with a status in this list that OrderUtils does not treat as confirmed are
            // deleted locally; all others are saved.
            if (order.status in listOf(2, 1, 7, 3, 8, 10)
                && !OrderUtils.isConfirmedStatus(order.status)) {
                presenter.addDisposable(presenter.databaseManager.deleteOrderDetail(order.orderCode).subscribe())
            } else {
                presenter.addDisposable(presenter.databaseManager.insertOrderDetail(order).subscribe())
            }
        }
    }
}
