/*
 * Saves each received order list through the presenter's databaseManager and hands the save's
 * subscription to addDisposable so the presenter can dispose it. shouldHandleError answers true
 * for every error.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.confirmed.ConfirmedListPresenter

class ConfirmedOrderListCallback(private val presenter: ConfirmedListPresenter) : BaseSubscriber<Any>() {

    override fun onData(data: Any) {
        presenter.databaseManager.saveOrderList(data as List<OrderDetail>)
            .subscribe()
            .let {
                presenter.addDisposable(it)
            }
    }

    override fun shouldHandleError(error: ErrorResponse): Boolean {
        return true
    }
}
