/*
 * Handles the result of a notify-shipper request for the order details presenter: it hides the
 * loading view, shows a non-empty error message as a title, and on success shows the last notify
 * time.
 */
package unnamed

import android.text.TextUtils

import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter

class NotifyShipperCallback(private val presenter: OrderDetailsPresenter) : BaseSubscriber<Any>() {

    override fun setLoading(loading: Boolean) {
        // The loading argument is not read; every call hides the loading view.
        presenter.view.hideLoading2()
    }

    /**
     * Claims the error only when it carries a non-empty message; null or empty messages return
     * false.
     */
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        if (!TextUtils.isEmpty(errorResponse.message)) {
            presenter.view.showTitle(errorResponse.message)
            return true
        }
        return false
    }

    override fun onData(notifyShipperResponse: Any) {
        // A response of any other type makes this cast throw ClassCastException.
        notifyShipperResponse as OrderApi.OrderNoteResponse
        presenter.view.showDetails(notifyShipperResponse.getLastNotifyTime())
    }
}
