package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountPresenter

class ContractInfoCallback(private val presenter: DiscountPresenter) : BaseCallback<Any>() {

    /**
     * Hides the loading indicator whether loading starts or ends.
     */
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(data: Any?) {
        val response = (data as DiscountContract.Response).reply ?: return
        // Hands the contract info of the reply to the view; a reply without it changes nothing.
        presenter.view.showResult(response)
    }
}
