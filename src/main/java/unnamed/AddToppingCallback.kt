/*
 * Handles the result of an add-topping request. Every error is reported as handled. An
 * inactive-item error posts an invalid-item message on the event bus. Any other error only turns
 * loading off. A successful response turns loading on and reports the item's exposure once.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.menu.ui.addtopping.AddToppingPresenter

internal class AddToppingCallback(
    private val presenter: AddToppingPresenter,
    private val itemId: Long
) : BaseSubscriber<ErrorResponse>() {
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        if(errorResponse.hasErrorCode("error_item_inactive")){
            // The empty second argument goes with the string resource in ErrorResult.
            EventBus2.post(
                ErrorResult(
                    R.string.menu_item_invalid,
                    ""
                )
            )
            return true
        } else {
            presenter.view.showLoading(false)
            return true
        }
    }

    override fun onData(apiResponse: ErrorResponse) {
        presenter.view.showLoading(true)
        AddToppingPresenter.reportExposureOnce(presenter, itemId, true)
    }
}
