/*
 * An Rx consumer that casts each emitted value to a list of receipts and passes it, with its
 * status code, to the confirmed-list presenter.
 */
package unnamed


import io.reactivex.functions.Consumer
import com.dornelia.foody.nowmerchant.ui.newhome.order.confirmed.ConfirmedListPresenter

class ConfirmedOrdersConsumer2(private val presenter: ConfirmedListPresenter, private val statusCode: Byte) : Consumer<Any> {
    override fun accept(orders: Any?) {
        // Any value that isn't a List throws ClassCastException here.
        presenter.updateOrders(orders as List<ReceiptItem>, statusCode, false)
    }
}
