package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.confirmed.ConfirmedListPresenter

class OrderIndexFinder(val presenter: ConfirmedListPresenter) : Function1<Any, Int> {
    /**
     * Returns -1 when the order code is not checked; a non-OrderInfo argument throws
     * ClassCastException.
     */
    override operator fun invoke(po: Any): Int {
        val order = po as OrderInfo
        return presenter.checkedOrderIds.indexOf(order.orderCode)
    }
}
