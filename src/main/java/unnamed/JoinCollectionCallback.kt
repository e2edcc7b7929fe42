package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.JoinCollectionPresenter

internal class JoinCollectionCallback(val presenter: JoinCollectionPresenter) : BaseSubscriber<Any>() {


    /**
     * Hides loading for both true and false.
     */
    override fun setLoading(b: Boolean) {
        presenter.view.hideLoading()
    }

    override fun onData(`object`: Any) {
        val response = `object` as DiscountContract.DiscountResult
        val discountInfo = response.reply?.discountDetail

        // A null discountInfo leaves the view unchanged.
        if (discountInfo != null) {
            presenter.view.showItem(discountInfo)
        }
    }
}
