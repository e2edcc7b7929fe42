/*
 * Passes a holiday summary request's result to the presenter's view: a loading change hides the
 * loader, four known error codes are shown as a message, and data shows the empty state.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.holiday.summary.HolidaySummaryPresenter

class HolidaySummaryCallback(private val presenter: HolidaySummaryPresenter) : BaseSubscriber<ErrorResponse>() {
    /**
     * Hides the loader for both values of the flag, so true never shows one.
     */
    public override fun setLoading(loading: Boolean) {
        // Handle loading state here
        presenter.view.hideLoading2()
    }

    public override fun shouldHandleError(error: ErrorResponse?): Boolean {
        // Returns false for a null code or any code outside the list, so the base subscriber
        // handles those.
        if(error?.code != null) {
            when(error.code) {
                "error_custom_period_existed",
                "error_campaign_not_found",
                "error_dish_not_found",
                "error_custom_price_time_invalid" -> {
                    presenter.view.showMessage(error.code!!)
                }
                else -> return false
            }
            return true
        }

        return false
    }

    public override fun onData(result: ErrorResponse) {
        presenter.view.showEmpty()
    }
}
