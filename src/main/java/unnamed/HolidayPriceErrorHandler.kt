/*
 * Subscriber for the holiday price presenter. Any loading change hides the loading view, the two
 * listed error codes are shown as messages and marked handled, and received data closes the view.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.holiday.edit.HolidayPricePresenter

class HolidayPriceErrorHandler(val presenter: HolidayPricePresenter) : BaseSubscriber<ErrorResponse>() {
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    /**
     * A null response or any other code returns false, so it is not handled here.
     */
    override fun shouldHandleError(response: ErrorResponse?): Boolean {
        val errorCode = response?.errorCode
        return when {
            response != null && (errorCode == "error_custom_price_time_invalid"
                    || errorCode == "error_campaign_not_found") -> {
                presenter.view.showMessage(response.errorCode)
                true
            }
            else -> false
        }
    }

    override fun onData(t: ErrorResponse) {
        presenter.view.finishView()
    }
}
