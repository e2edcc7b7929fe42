/*
 * Subscriber that hides the view's loading on every setLoading call, whatever the flag, and shows
 * data cast to PromotionCampaign.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.detail.PromotionDetailPresenter

class PromotionDetailSubscriber(val presenter: PromotionDetailPresenter) :
    BaseSubscriber<Any>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading()
    }

    override fun onData(o: Any?) {
        presenter.view.showInfo(o as PromotionCampaign)
    }
}
