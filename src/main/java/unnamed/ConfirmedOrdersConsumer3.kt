/*
 * Takes a list of order ids and, when it is not empty, has the presenter load their statuses
 * through its order status task with a confirmed-list callback.
 */
package unnamed


import io.reactivex.functions.Consumer
import com.dornelia.foody.nowmerchant.ui.newhome.order.confirmed.ConfirmedListPresenter

class ConfirmedOrdersConsumer3(private val presenter: ConfirmedListPresenter): Consumer<Any> {

        override fun accept(orderIds: Any) {
            if ((orderIds as List<*>).isEmpty()) return

            // The task is given these ids before it is subscribed; a null task throws here.
            presenter.orderStatusTask!!.setParams(orderIds as List<String>, false)
            presenter.subscribeTask(presenter.orderStatusTask!!, ConfirmedOrderListCallback(presenter))
        }

}
