/*
 * Shows the received discount rules through the tab view. Every loading change, whether it starts
 * or ends, calls hideLoading2.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionTabPresenter

class PromotionListCallback(private val presenter: PromotionTabPresenter) : BaseSubscriber<List<DiscountRule>>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(data: List<DiscountRule>) {
        presenter.view.showCollectionInvitations(data)
    }

}
