/*
 * Handles the result of deleting the category at one list position by telling the presenter's view
 * which warning to show there. Three known error codes each map to a warning string and count as
 * handled. Success passes -1, meaning no warning.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.menu.ui.category.CategoryPresenter

class CategoryDeleteCallback(
  private val presenter: CategoryPresenter,
  private val position: Int
) : BaseSubscriber<Any>() {

  override fun setLoading(isLoading: Boolean) {
    // Every loading change, whether true or false, only hides the loading indicator.
    presenter.view.hideLoading()
  }

  override fun shouldHandleError(errors: ErrorResponse?): Boolean {
    when (errors?.getErrorCode()) {
      "error_child_type_not_empty" -> {
        presenter.view.updateSelection(position, R.string.menu_warning_delete_other_branches_category)
        return true
      }
      "error_update_head_item" -> {
        presenter.view.updateSelection(position, R.string.menu_warning_delete_category_of_head)
        return true
      }
      "error_type_not_empty" -> {
        presenter.view.updateSelection(position, R.string.menu_warning_delete_category)
        return true
      }
    }
    // Unknown codes, or a null response, return false so this callback does not claim the error.
    return false
  }

  override fun onData(t: Any) {
    presenter.view.updateSelection(position, -1)
  }
}
