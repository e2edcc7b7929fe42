package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import com.dornelia.foody.nowmerchant.menu.ui.adddish.AddDishPresenter

class UploadCallback(
    private val presenter: AddDishPresenter
) : BaseSubscriber<DishService.UploadPictureResponse>() {

    /**
     * Both true and false end with hideLoading.
     */
    override fun setLoading(loading: Boolean) {
        presenter.mView.hideLoading()
    }

    /**
     * Shows the empty state with false and -1, then returns false.
     */
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        presenter.mView.showEmptyState(false, -1)
        return false
    }

    override fun onData(data: DishService.UploadPictureResponse) {
        // A null reply passes picture id 0.
        presenter.mView.showEmptyState(
            true,
            data.mReply?.let { DishService.UploadPictureResponse.Reply.getPictureId(it) } ?: 0
        )
    }
}
