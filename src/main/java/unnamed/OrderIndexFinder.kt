package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.confirmed.ConfirmedListPresenter

/**
 * Returns the indexOf position of an order's code within the presenter's checkedOrderIds; an item
 * that is not an OrderInfo throws ClassCastException.
 */
class OrderIndexFinder(val presenter: ConfirmedListPresenter) : Function1<Any, Int> {
    override operator fun invoke(item: Any): Int {
        val order = item as OrderInfo
        return presenter.checkedOrderIds.indexOf(order.orderCode)
    }
}
