/*
 * Receives merchant config from a subscription, hands it to the discount amount presenter's view,
 * and hides the loading indicator on any loading change.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.create.DiscountAmountPresenter

class DiscountAmountCallback(val presenter: DiscountAmountPresenter) : BaseSubscriber<MerchantConfig>() {
  override fun setLoading(isLoading: Boolean) {
    presenter.view.hideLoading()
  }

  override fun onData(data: MerchantConfig) {
    presenter.view.bind(data)
  }
}
