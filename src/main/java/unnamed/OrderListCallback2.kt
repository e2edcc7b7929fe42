/*
 * Handles the next page of order history: when loading changes, it hides the loader and clears the
 * presenter's active flag.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.history.HistoryListPresenter

class OrderListCallback2(private val presenter: HistoryListPresenter) : BaseSubscriber<Any>() {
    override fun setLoading(loading: Boolean) {
        // Handle loading state here
        presenter.view.hideLoading2()
        presenter.active = false
    }

    override fun onData(result: Any?) {
        var response = result as OrderApi.NextOrdersResponse
        // Only a non-empty batch reaches the view, together with its next item id, and any result
        // that is not a NextOrdersResponse fails the cast above.
        if (response.getOrders() != null && response.getOrders().isNotEmpty()) {
            presenter.view.onBatchUpdated(response.getOrders(), response.nextItemId)
        }
    }
}
