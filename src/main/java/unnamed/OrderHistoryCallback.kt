/*
 * Handles the next-orders response for a history list presenter. It passes the batch and next item
 * id to the view, then deletes those orders by name from the local database; on error the view
 * gets an empty batch.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.history.HistoryListPresenter

class OrderHistoryCallback(private val presenter: HistoryListPresenter?) : BaseSubscriber<Any>() {
    override fun setLoading(loading: Boolean) {
        // Ignores the flag, always marks the presenter inactive and hides loading; throws if
        // presenter is null.
        presenter!!.isActive = false
        (presenter.view as OrderBatchCallback).hideLoading()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        (presenter!!.view as OrderBatchCallback).onBatchChanged(emptyList(), ItemIdHolder())
        return false
    }

    override fun onData(data: Any?) {
        val response = data as OrderApi.NextOrdersResponse
        val batch = response.getOrders()
        (presenter!!.view as OrderBatchCallback).onBatchChanged(batch, response.nextItemId)
        val orderNames = ArrayList<String>()
        for (it in batch) {
            // Orders with a null name are deleted as an empty name.
            orderNames.add(it.name ?: "")
        }
        // The deletion subscription is added to the presenter's disposables.
        presenter.addDisposable(presenter.mDatabaseManager.deleteOrders(*orderNames.toTypedArray<String>()).subscribe())
    }
}
