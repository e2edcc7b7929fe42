/*
 * Handles the outcome of a category update for CategoryPresenter, turning two known server error
 * codes into messages on the presenter's view.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.menu.ui.category.CategoryPresenter

internal class CategoryUpdateCallback(presenter: CategoryPresenter) :
    BaseSubscriber<Any?>() {
    private val presenter: CategoryPresenter = presenter

    override fun onFinished() {
        presenter.view.showErrorCode(-1)
    }

    /**
     * The loading flag is never read. Each call clears presenter.active and calls hideLoading2
     * through a CategoryView2 cast, which throws if the view is another type.
     */
    override fun setLoading(loading: Boolean) {
        presenter.active = false
        (presenter.view as CategoryView2).hideLoading2()
    }

    /**
     * Returns true only for the two known codes, after showing their message, and returns false
     * for any other code.
     */
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        if ("error_object_invalid_to_update".equals(errorResponse.errorCode)) {
            presenter.view.showErrorCode(R.string.fd_update_failed)
            return true
        } else if ("error_update_head_item".equals(errorResponse.errorCode)) {
            presenter.view.showErrorCode(R.string.menu_warning_update_category_of_head)
            return true
        }
        return false
    }

}
