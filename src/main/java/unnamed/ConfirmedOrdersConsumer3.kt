package unnamed


import io.reactivex.functions.Consumer
import com.dornelia.foody.nowmerchant.ui.newhome.order.confirmed.ConfirmedListPresenter

class ConfirmedOrdersConsumer3(private val presenter: ConfirmedListPresenter): Consumer<Any> {

        override fun accept(orderIds: Any) {
            // An empty id list returns early, so no detail task is subscribed.
            if ((orderIds as List<*>).isEmpty()) return

            presenter.mOrderDetailListTask.setParams(orderIds, false)
            presenter.subscribeTask(presenter.mOrderDetailListTask, ConfirmedOrderListCallback(presenter))
        }

}
