/*
 * Subscriber that hides the report view's loading on every loading change and passes
 * SuccessOrderStats data to onResultReceived; any other data type throws on the cast.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.report.ReportPresenter

class ReportCallback2(private val presenter: ReportPresenter) : BaseSubscriber<Any>() {
  override fun setLoading(isLoading: Boolean) {
    presenter.view.hideLoading2()
  }

  override fun onData(data: Any) {
    val report: SuccessOrderStats = data as SuccessOrderStats
    presenter.view.onResultReceived(report)
  }

}
