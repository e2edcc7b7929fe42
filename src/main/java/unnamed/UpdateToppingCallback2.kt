/*
 * Handles a topping create or update response for AddToppingPresenter. setLoading always hides the
 * loading indicator. Successful data shows options from the result and then calls
 * reportExposureOnce.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.menu.ui.addtopping.AddToppingPresenter

class UpdateToppingCallback2(
    private val presenter: AddToppingPresenter,
    private val isUpdate: Boolean,
    private val toppingId: Long
) : BaseSubscriber<ToppingService.CreateUpdateToppingResponse>() {
    override fun setLoading(loadingState: Boolean) = presenter.view.hideLoading2()
    override fun shouldHandleError(response: ErrorResponse): Boolean {
        // This error posts an ErrorResult with the invalid-update string and an empty second field
        // through EventBus2, then returns true as handled.
        if (response.hasErrorCode("error_object_invalid_to_update")) {
            EventBus2.post(ErrorResult(R.string.menu_msg_update_topping_invalid, ""))
            return true
        }
        return false
    }
    override fun onData(result: ToppingService.CreateUpdateToppingResponse) {
        presenter.view.showOptions(result)
        // Updates report the constructor's toppingId, while creates report the id from the
        // response.
        AddToppingPresenter.reportExposureOnce(presenter, if (isUpdate) toppingId else result.toppingId, isUpdate)
    }
}
