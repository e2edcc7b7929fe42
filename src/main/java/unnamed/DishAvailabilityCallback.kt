/*
 * Passes the outcome of saving dish availability to the presenter's view. Saved data calls
 * onAvailabilitySaved, and any loading change calls hideLoading2.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.availability.DishAvailabilityPresenter

class DishAvailabilityCallback(val presenter: DishAvailabilityPresenter) : BaseSubscriber<Unit>() {

    override fun onData(t: Unit) {
        val view = presenter.view
        view.onAvailabilitySaved()
    }
    override fun setLoading(loading: Boolean) {
        val view = presenter.view
        view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        val view = presenter.view
        // A null error code is passed to handleErrorCode as an empty string.
        val errorMsg = errorResponse.errorCode ?: ""
        // The view's return value decides whether the error counts as handled.
        return view.handleErrorCode(errorMsg)
    }
}
