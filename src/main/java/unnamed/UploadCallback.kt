/*
 * Relays a picture upload's result to the AddDishPresenter's view: success passes the returned
 * pictureId, and an error passes false with -1.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import com.dornelia.foody.nowmerchant.menu.ui.adddish.AddDishPresenter

class UploadCallback(
    private val presenter: AddDishPresenter
) : BaseSubscriber<DishService.UploadPictureResponse>() {

    /**
     * Ignores the flag and hides the loading indicator in every case.
     */
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        presenter.view.showEmptyState(false, -1)
        // Reports false to the base subscriber after updating the view.
        return false
    }

    override fun onData(data: DishService.UploadPictureResponse) {
        presenter.view.showEmptyState(true, data.pictureId)
    }
}
