/*
 * Subscriber for an order-details action: each setLoading call hides the view's loading indicator,
 * and each emitted Unit refreshes the order details.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter

class OrderDetailsCallback2 constructor(@JvmField val presenter: OrderDetailsPresenter) : BaseSubscriber<Unit>() {
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading()
    }

    override fun onData(unit: Unit) {
        presenter.view.refreshOrderDetails()
    }
}
