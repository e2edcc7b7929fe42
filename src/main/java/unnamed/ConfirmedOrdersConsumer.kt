/*
 * Consumer that appends every order id it receives to the presenter's checkedOrderIds, leaving the
 * ids already there in place.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.confirmed.ConfirmedListPresenter

class ConfirmedOrdersConsumer(private val presenter: ConfirmedListPresenter) :
        ThrowingConsumer<List<String>> {
    override fun accept(orderIds: List<String>) {
        presenter.checkedOrderIds.addAll(orderIds)
    }
}
