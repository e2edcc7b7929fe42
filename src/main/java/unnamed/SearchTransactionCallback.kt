/*
 * Feeds a transaction search result to the presenter's view. The data is cast to
 * PagedResultResponse and its results are shown; on an error, the vouchers are cleared by showing
 * null.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.search.SearchTransactionPresenter

class SearchTransactionCallback(val presenter: SearchTransactionPresenter)
  : BaseSubscriber<Any>() {

  /**
   * Loading is hidden whether isLoading is true or false.
   */
  override fun setLoading(isLoading: Boolean) {
    presenter.view.hideLoading()
  }

  override fun shouldHandleError(errorResponse: ErrorResponse?): Boolean {
    presenter.view.showVouchers(null)
    return false
  }

  override fun onData(data: Any?) {
    val result = data as PagedResultResponse
    presenter.view.showVouchers(result.results)
  }
}
