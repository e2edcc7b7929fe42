/*
 * Subscriber for an Int result that only overrides setLoading, calling hideLoading2 on the
 * presenter's view.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.report.summary.ReportSummaryPresenter

class ReportSummaryCallback2(private val presenter: ReportSummaryPresenter) : BaseSubscriber<Int>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

}
