/*
 * Handles the response to a topping create-or-update request for AddToppingPresenter. On success
 * it shows the returned options and reports exposure for toppingId. One known error code posts an
 * error event instead.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.menu.ui.addtopping.AddToppingPresenter

class UpdateToppingCallback(val presenter: AddToppingPresenter, val toppingId: Long) : BaseSubscriber<ToppingService.CreateUpdateToppingResponse>() {
    public override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    /**
     * Only the invalid-to-update code is consumed: it posts an ErrorResult with the update-invalid
     * message and an empty second argument, then returns true. Other errors return false.
     */
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        if (errorResponse.hasErrorCode(ERROR_OBJECT_INVALID_TO_UPDATE)) {
            EventBus2.post(ErrorResult(R.string.menu_msg_update_topping_invalid, ""))
            return true
        }
        return false
    }

    override fun onData(createUpdateToppingResponse: ToppingService.CreateUpdateToppingResponse) {
        presenter.view.showOptions(createUpdateToppingResponse)
        AddToppingPresenter.reportExposureOnce(presenter, toppingId, true)
    }

    companion object {
        private val ERROR_OBJECT_INVALID_TO_UPDATE = "error_object_invalid_to_update"
    }
}
