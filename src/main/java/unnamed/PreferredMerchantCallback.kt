/*
 * Subscriber for preferred-merchant data that hides the view's loading indicator and passes the
 * received MerchantStatus to the view's onItemSelected.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.report.preferred.PreferredMerchantPresenter

class PreferredMerchantCallback(private val presenter: PreferredMerchantPresenter) :
        BaseSubscriber<Any>() {

    /**
     * The state is ignored, so both the start and the end of loading call hideLoading2.
     */
    override fun setLoading(state: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(data: Any) {
        // Data of any other type throws ClassCastException here.
        data as MerchantStatus
        presenter.processPreferredMerchant(data)
    }

    private fun PreferredMerchantPresenter.processPreferredMerchant(model: MerchantStatus) {
        val goodQualityAchievement = model.criterias.find { it.type == 2 }
        view.onItemSelected(model)
    }
}
