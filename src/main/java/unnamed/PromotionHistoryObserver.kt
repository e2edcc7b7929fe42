/*
 * Hands a PartnerStatus reply's isPartner flag to the view's showLoading, and hides loading on
 * every setLoading call.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionHistoryPresenter

class PromotionHistoryObserver(
    private val presenter: PromotionHistoryPresenter
)
    : BaseSubscriber<Any>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(data: Any) {
        (data as PartnerStatus).run {
            presenter.view.showLoading(isPartner)
        }
    }
}
