/*
 * Subscriber for a details fetch by order code. On data it shows the first detail and syncs the
 * local database: it deletes the stored row when the status is listed and unconfirmed, and inserts
 * the row otherwise. On error it loads the stored detail instead and returns false.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter

class OrderDetailsCallback3(
    val presenter: OrderDetailsPresenter,
    val orderCode: String
) : BaseSubscriber<Any>() {
    override fun setLoading(isLoading: Boolean) {
        // Hides loading whatever the value of isLoading is.
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        presenter.databaseManager.getOrderDetails(orderCode)
            .subscribe(OrderDetailConsumer(presenter))
            .let(presenter::addDisposable)
        return false
    }

    override fun onData(data: Any?) {
        // data must be a List, because the cast throws otherwise; an empty list changes nothing.
        data as List<*>
        if (data.isNotEmpty()) {
            presenter.view.showDetail(data[0] as OrderDetail)
            (data[0] as OrderDetail).apply {
                // Status 2 that is not confirmed leads to a delete; a status outside the list,
                // such as 5, always leads to an insert.
                if (status in listOf(2, 1, 7, 3, 8, 10)
                    && !OrderUtils.isConfirmedStatus(status)) {
                    presenter.databaseManager.deleteOrderDetail(orderCode)
                        .subscribe()
                        .let(presenter::addDisposable)
                } else {
                    presenter.databaseManager.insertItem(this)
                        .subscribe()
                        .let(presenter::addDisposable)
                }
            }
        }
    }
}
