/*
 * Handles the result of a category update. Two known server error keys each show a specific
 * message. The finished and loading callbacks update the presenter's view.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.menu.ui.category.CategoryPresenter

class CategoryUpdateCallback2(
    private val presenter: CategoryPresenter,
) : BaseSubscriber<Any>() {
    /**
     * Returns true only for the two known keys, after showing their message; any other key returns
     * false without touching the view.
     */
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        val errorKey = errorResponse.errorKey
        return when (errorKey) {
            "error_object_invalid_to_update" -> {
                presenter.view.showErrorCode(R.string.fd_update_failed)
                true
            }

            "error_update_head_item" -> {
                presenter.view.showErrorCode(R.string.menu_warning_update_category_of_head)
                true
            }

            else -> {
                false
            }
        }
    }

    override fun onFinished() {
        presenter.view.showErrorCode(-1)
    }

    /**
     * The loading flag is ignored: every call marks the presenter inactive and hides the loading
     * indicator through a cast, which throws if the view is not a CategoryView2.
     */
    override fun setLoading(loading: Boolean) {
        presenter.active = false
        (presenter.view as CategoryView2).hideLoading2()
    }
}
