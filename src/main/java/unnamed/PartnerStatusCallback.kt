package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionHistoryPresenter

/**
 * Partner status of the restaurant for the running-promotions list: a restaurant that is no
 * partner gets the empty state without the create button.
 */
internal class PartnerStatusCallback(val presenter: PromotionHistoryPresenter) : BaseSubscriber<PartnerStatus>() {

    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(status: PartnerStatus) {
        presenter.view.showLoading(status.isPartner)
    }
}
