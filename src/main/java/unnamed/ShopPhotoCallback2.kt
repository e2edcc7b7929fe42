/*
 * Subscriber for a shop photo request that reports back through the presenter's callback. Any
 * loading change hides loading. An error with code error_request_existed is shown as that message
 * and marked handled; other errors go to the default handling.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.profile.photo.ShopPhotoPresenter

class ShopPhotoCallback2 (val presenter: ShopPhotoPresenter): BaseSubscriber<Any>() {
    override fun setLoading(loading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        if (errorResponse.hasErrorCode("error_request_existed")) {
            presenter.mCallback.showErrorMessage("error_request_existed")
            return true
        }
        return false
    }

    /**
     * Casts the result to a list, and a null or non-list result fails the cast. showEmptyState is
     * called only when the list has items.
     */
    override fun onData(mPhotos: Any?) {
        val photos = mPhotos as List<*>
        if (photos.isNotEmpty()) {
            presenter.mCallback.showEmptyState()
        }
    }
}
