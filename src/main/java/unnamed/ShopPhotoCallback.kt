/*
 * Subscriber that passes the loaded merchant config to the presenter's callback for display and
 * reports every error as handled.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.profile.photo.ShopPhotoPresenter

class ShopPhotoCallback(val presenter: ShopPhotoPresenter) : BaseSubscriber<MerchantConfig>() {
    override fun shouldHandleError(errorResponse: ErrorResponse?): Boolean {
        return true
    }

    override fun onData(t: MerchantConfig) {
        presenter.mCallback.apply {
            showOrderDetail(t)
        }
    }
}
