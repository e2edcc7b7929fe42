/*
 * Handles a dish create-or-update response: an invalid-to-update error becomes a posted
 * ErrorResult and counts as handled, other errors are not handled here, and data refreshes the
 * view and may send one analytics event.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.menu.ui.adddish.AddDishPresenter
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService

class AddDishCallback2(val presenter: AddDishPresenter, val dishId: Long, val update: Boolean) : BaseSubscriber<DishService.CreateUpdateDishResponse>() {

    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        if (errorResponse.hasErrorCode("error_object_invalid_to_update")) {
            EventBus2.post(ErrorResult(R.string.menu_msg_update_dish_invalid, ""))
            return true
        }
        return false
    }

    override fun onData(result: DishService.CreateUpdateDishResponse) {
        presenter.view.onFrameUpdated(result, dishId)

        // An update tracks the id the screen already had; a create tracks the id the server
        // returned.
        val id = if (update) {
            dishId
        } else {
            result.dishId
        }

        // Only a response arriving while isSubmitting is false is tracked, and this code never
        // clears the flag.
        if (!presenter.isSubmitting) {
            presenter.isSubmitting = true
            presenter.analyticsHelper.trackEvent(id, update, true)
        }
    }
}
