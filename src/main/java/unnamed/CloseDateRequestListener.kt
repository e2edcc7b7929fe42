/*
 * Handles the response of a request tied to one row position: it hides the callback's loading
 * state, passes the error message to showPrinterStatus for two known error codes, and passes null
 * there on success.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.closed.CloseDatePresenter

class CloseDateRequestListener(
    @JvmField val presenter: CloseDatePresenter,
    @JvmField val position: Int
) : BaseSubscriber<ErrorResponse>() {

    override fun setLoading(loading: Boolean) { presenter.mCallback.hideLoading2() }

    override fun shouldHandleError(error: ErrorResponse?): Boolean {
        if (error != null) {
            if (error.hasErrorCode("error_invalid_time_range_id") || error.hasErrorCode("error_time_range_existed")) {
                (presenter.mCallback as PrinterSettingView).showPrinterStatus(error.message, position)
                return true
            }
        }
        return false
    }

    override fun onData(t: ErrorResponse) {
        (presenter.mCallback as PrinterSettingView).showPrinterStatus(null, position)
    }
}
