/*
 * Subscriber for the promotion history search. Success replaces the presenter's promotions with
 * the result's list and filters again by the current tab. Any error empties the shown stores.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionHistoryPresenter

class PromotionHistoryCallback(private val presenter: PromotionHistoryPresenter) : BaseSubscriber<Any>() {
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    /**
     * Every error shows an empty list and returns false, so it is not marked handled.
     */
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        (presenter.view as StoreView2).showStores(ArrayList())
        return false
    }

    override fun onData(obj: Any) {
        val searchResult = obj as DiscountContract.SearchResult
        val data = searchResult.data
        if (data != null) {
            presenter.promotions.clear()
            // A null promotions list leaves the list empty. A null data skips this block and keeps
            // the old promotions.
            presenter.promotions.addAll(data.promotions ?: ArrayList())
            presenter.filterPromotionsByTab(presenter.currentTab)
        }
    }
}
