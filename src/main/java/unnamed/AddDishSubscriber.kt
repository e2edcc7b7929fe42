package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.adddish.AddDishPresenter

class AddDishSubscriber(private val presenter: AddDishPresenter) : BaseSubscriber<Any>() {

    public override fun onData(data: Any) {
        // Throws ClassCastException if data is not a MerchantConfig.
        val dishAttachedImages = (data as MerchantConfig).dishGuideLinks
        presenter.let {
            it.attachedImages = dishAttachedImages
        }
        (presenter.view as RestaurantListView2).showList(presenter.attachedImages)
    }

    /**
     * Returns true for every error code.
     */
    override fun shouldHandleError(errorCode: ErrorResponse): Boolean {
        return true
    }

}
