/*
 * Casts each received value to OrderDetail and shows it as dish detail on the processing-list
 * view; any other value fails the cast.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter

class ProcessingOrderConsumer(private val presenter: ProcessingListPresenter) :
    ThrowingConsumer<Any> {

    override fun accept(t: Any?) {
        val orderDetail = t as OrderDetail
        presenter.view.showDishDetail(orderDetail)
    }
}
