/*
 * Subscriber for the next-orders request; it hides the loader and passes the orders to the view,
 * and data of another type fails the cast.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.scheduled.ScheduledListPresenter
import kotlin.collections.emptyList

class ScheduledListCallback(val presenter: ScheduledListPresenter) : BaseSubscriber<Any>() {
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(data: Any?) {
        val orderListResponse = data as OrderApi.NextOrdersResponse
        presenter.view.showItems(orderListResponse.getOrders())
    }
}
