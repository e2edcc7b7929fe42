/*
 * Handles an order search result. A non-empty result reports success with the first order, then
 * stores or removes that order in the search history based on its status. An empty result and any
 * error both report failure with no order.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.search.NewSearchOrderPresenter

class NewSearchOrderCallback(val presenter: NewSearchOrderPresenter) :
  BaseSubscriber<List<OrderDetail>>() {

  /**
   * Hides the second loading indicator whatever value is passed.
   */
  override fun setLoading(loading: Boolean) {
    presenter.run {
      view.hideLoading2()
    }
  }

  override fun onData(details: List<OrderDetail>) {
    when {
      details.isNotEmpty() -> {
        presenter.run {
          view.onSaveResult(true, details[0])
          val orderDetail = details[0]
          // Precedence makes this (status not 1, 2, 3, 7, 8 or 10) or confirmed. For example,
          // status 5 is inserted, and status 2 is deleted by order code unless OrderUtils treats
          // it as confirmed.
          if (orderDetail.status != 2 && orderDetail.status != 1 && orderDetail.status != 7 && orderDetail.status != 3 && orderDetail.status != 8 && orderDetail.status != 10 || OrderUtils.isConfirmedStatus(
              orderDetail.status)
          ) {
            // Each history write is subscribed at once, and its disposable is handed to the
            // presenter.
            presenter.addDisposable(searchHistory.insertItem(orderDetail).subscribe())
          } else presenter.addDisposable(
            searchHistory.deleteOrderDetail(orderDetail.orderCode).subscribe()
          )
        }
      }
      else -> {
        presenter.run {
          view.onSaveResult(false, null)
        }
      }
    }
  }

  override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
    presenter.run { view.onSaveResult(false, null) }
    return true
  }
}
