/*
 * A subscriber that stores each non-empty list of processing orders through the presenter's
 * database manager.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter

class ProcessingOrdersSubscriber(val presenter: ProcessingListPresenter) : BaseSubscriber<Any>() {
    override fun onData(details: Any) {
        val orders = details as List<OrderDetail?>
        // An empty list skips the database write entirely.
        if (!orders.isEmpty()) {
            // Handing the disposable to the presenter links the save's subscription to the
            // presenter's disposables.
            val disposable = presenter.mDatabaseManager.saveOrders(details as List<OrderDetail>).subscribe()
            presenter.addDisposable(disposable)
        }
    }

    override fun shouldHandleError(error: ErrorResponse): Boolean {
        return true
    }
}
