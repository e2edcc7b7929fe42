/*
 * Forwards a loaded TransactionInfo to the search view, and on an error passes null to the same
 * method, so the view handles both outcomes in one place.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.report.search.ReportSearchPresenter

class ReportSearchCallback(private val presenter: ReportSearchPresenter) : BaseSubscriber<Any>() {
    public override fun onData(data: Any) {
        val response = data as TransactionInfo
        presenter.view.onItemSelected(response)
    }

    public override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading()
    }

    public override fun shouldHandleError(response: ErrorResponse): Boolean {
        presenter.view.onItemSelected(null)
        return true
    }
}
