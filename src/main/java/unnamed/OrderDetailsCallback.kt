/*
 * Subscriber for an order update call that reports the outcome to the presenter's view. Data is
 * shown as a section header. The two listed error codes go to showError and count as handled, and
 * any other error returns false.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter

class OrderDetailsCallback(private val presenter: OrderDetailsPresenter) : BaseSubscriber<Any>() {
  /**
   * Hides the loading indicator for both true and false, so it never shows one.
   */
  override fun setLoading(isLoading: Boolean) {
    presenter.view.hideLoading()
  }

  override fun onData(modifyOrderResponse: Any?) {
    // The cast throws ClassCastException if the data is not a PayStatusResponse.
    presenter.view.showSectionHeader(modifyOrderResponse as OrderApi.PayStatusResponse)
  }

  /**
   * Returns true only for the two error codes below, and only those reach showError here.
   */
  override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
    var handled = false
    if (errorResponse.hasErrorCode("error_out_of_update_order")
        || errorResponse.hasErrorCode("error_order_airpay_refund_failed")
    ) {
      presenter.view.showError(errorResponse)
      handled = true
    }
    return handled
  }
}
