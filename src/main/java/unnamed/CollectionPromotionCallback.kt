package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionTabPresenter

/**
 * Collection invitations of the restaurant, shown as the cards above the promotion tabs.
 */
class CollectionPromotionCallback(val presenter: PromotionTabPresenter) : BaseSubscriber<List<DiscountRule>>() {

    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(list: List<DiscountRule>) {
        presenter.view.showCollectionInvitations(list)
    }
}
