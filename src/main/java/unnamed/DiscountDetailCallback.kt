/*
 * Forwards a discount result to the presenter's view, calling showResult only when both the reply
 * and its discountDetail are non-null.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.detail.PromotionDetailPresenter

class DiscountDetailCallback(val presenter: PromotionDetailPresenter) : BaseSubscriber<DiscountContract.DiscountResult>() {

    /**
     * The loading flag is ignored, so both true and false hide the view's loading indicator.
     */
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(response: DiscountContract.DiscountResult) {
        response.reply?.discountDetail?.let {
            presenter.view.showResult(it)
        }
    }
}
