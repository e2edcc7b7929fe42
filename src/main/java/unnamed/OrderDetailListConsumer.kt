/*
 * Casts the emitted value to a list of strings and passes the whole list, with false, to the
 * presenter's mOrderDetailListTask. It then subscribes that task with an OrderDetailCallback built
 * from the first string.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter
import io.reactivex.functions.Consumer

/**
 * Requests the order details for a non-empty order list
 */
class OrderDetailListConsumer(@JvmField val presenter: ProcessingListPresenter) : Consumer<Any> {
    override fun accept(orderList: Any) {
        val orderInfoList = orderList as List<String>
        if(orderInfoList.isNotEmpty()) {
            presenter.run {
                mOrderDetailListTask.setParams(orderInfoList, false)
                presenter.subscribeTask(mOrderDetailListTask, OrderDetailCallback(presenter, orderInfoList[0]))
            }
        }
    }
}
