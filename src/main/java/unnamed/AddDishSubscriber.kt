/*
 * Copies the merchant config's dish guide links into the add-dish presenter as its attached
 * images, then has the view show that list.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.adddish.AddDishPresenter

class AddDishSubscriber(private val presenter: AddDishPresenter) : BaseSubscriber<MerchantConfig>() {

    public override fun onData(data: MerchantConfig) {
        // A null link list becomes an empty mutable list, so the view always gets a list.
        val dishAttachedImages = data.dishGuideLinks.orEmpty().toMutableList()
        presenter.let {
            it.attachedImages = dishAttachedImages
        }
        presenter.view.showList(presenter.attachedImages)
    }

    override fun shouldHandleError(errorCode: ErrorResponse): Boolean {
        return true
    }

}
