/*
 * Handles the result of deleting a category shown at one list position. Three known error codes
 * each become a warning string passed to updateSelection for that position, and success passes -1
 * instead. setLoading only ever hides the loading indicator.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.menu.ui.category.CategoryPresenter

class CategoryDeleteCallback2(private val presenter: CategoryPresenter, private val position: Int) :
        BaseSubscriber<Any>() {

    override fun setLoading(isShow: Boolean) {
        presenter.view.hideLoading()
    }

    /**
     * A null error yields a null code and falls through to false, leaving it unhandled here; each
     * matched code returns true to mark the error as handled.
     */
    override fun shouldHandleError(error: ErrorResponse?): Boolean = when {
        error?.let { it.errorCode } == "error_update_head_item" -> {
            presenter.view.updateSelection(position, R.string.menu_warning_delete_category_of_head)
            true
        }
        else -> when (error?.let { it.errorCode }) {
            "error_type_not_empty" -> {
                presenter.view.updateSelection(position, R.string.menu_warning_delete_category)
                true
            }
            "error_child_type_not_empty" -> {
                presenter.view.updateSelection(
                    position,
                    R.string.menu_warning_delete_other_branches_category
                )
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onData(data: Any) {
        presenter.view.updateSelection(position, -1)
    }
}
