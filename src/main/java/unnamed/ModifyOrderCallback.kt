/*
 * Handles the result of a modify-order request for the order-details presenter. It shows the
 * response, drops the order from the local database for certain reply statuses, and shows any
 * error that is not ignorable.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter

class ModifyOrderCallback(
  private val presenter: OrderDetailsPresenter,
  private val orderCode: String
) : BaseSubscriber<OrderApi.PayStatusResponse>() {

  public override fun setLoading(loading: Boolean) {
    // Loading is hidden whatever the value of the flag.
    presenter.view.hideLoading()
  }

  public override fun onData(modifyOrderResponse: OrderApi.PayStatusResponse) {
    presenter.view.showModifyOrder(modifyOrderResponse)
    val reply = modifyOrderResponse.reply
    if (reply != null) {
      val replyCode = reply.status
      // For reply status 1, 2, 7 or 8, the order is deleted locally. The presenter keeps the
      // delete subscription.
      if (replyCode == 2 || replyCode == 1 || replyCode == 8 || replyCode == 7) {
        val disposable = presenter.databaseManager.deleteOrders(orderCode).subscribe()
        presenter.addDisposable(disposable)
      }
    }
  }

  public override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
    // Returns true only when the error has been shown here. An ignorable error returns false.
    if (!errorResponse.isIgnorable()) {
      presenter.view.showError(errorResponse)
      return true
    }
    return false
  }
}
