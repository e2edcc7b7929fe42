/*
 * Shows the promotion rules from a reply in the presenter's view and hides loading on every
 * setLoading call.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.list.CollectionListPresenter

class CollectionListObserver(
    private val presenter: CollectionListPresenter
)
    : BaseSubscriber<Any>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    /**
     * The view must be a JoinPromotionView and the data a List, or the cast throws.
     */
    override fun onData(data: Any) {
        (presenter.view as JoinPromotionView).showPromotionItems(data as List<DiscountRule?>)
    }
}
