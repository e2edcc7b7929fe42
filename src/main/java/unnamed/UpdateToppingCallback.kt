package unnamed

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.menu.ui.addtopping.AddToppingPresenter

class UpdateToppingCallback(val presenter: AddToppingPresenter, val toppingId: Long) : BaseSubscriber<MenuResponses.MerchantResult>() {
    /**
     * Loading is hidden whether the flag is true or false.
     */
    public override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        // Only the invalid-update error is marked handled, by returning true. Other codes return
        // false.
        if (errorResponse.hasErrorCode(ERROR_OBJECT_INVALID_TO_UPDATE)) {
            EventBus2.post(ErrorResult(R.string.menu_msg_update_topping_invalid, ""))
            return true
        }
        return false
    }

    override fun onData(createUpdateToppingResponse: MenuResponses.MerchantResult) {
        presenter.view.onToppingUpdated(createUpdateToppingResponse)
        // Exposure is reported only after a successful update, once the view has the result.
        AddToppingPresenter.reportExposureOnce(presenter, toppingId, true)
    }

    companion object {
        private val ERROR_OBJECT_INVALID_TO_UPDATE = "error_object_invalid_to_update"
    }
}
