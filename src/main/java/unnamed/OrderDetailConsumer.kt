/*
 * Shows each emitted order detail on the presenter's view; the cast throws unless that view is a
 * SearchResultView.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter

import io.reactivex.functions.Consumer

class OrderDetailConsumer(private val presenter: OrderDetailsPresenter) : Consumer<OrderDetail> {
    @Throws(Exception::class)
    override fun accept(orderDetail: OrderDetail) {
        (presenter.view as SearchResultView).showDetail(orderDetail)
    }
}
