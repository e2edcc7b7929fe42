package unnamed

import com.dornelia.foody.nowmerchant.ui.report.ReportPresenter

/**
 * Hands today's order totals to the report tab and ends its loading state either way.
 */
class BriefReportSubscriber(private val presenter: ReportPresenter) : BaseSubscriber<SuccessOrderStats>() {

    override fun onData(value: SuccessOrderStats) {
        presenter.view.onResultReceived(value)
    }

    override fun onFinished() {
        presenter.view.hideLoading()
    }

    override fun shouldHandleError(response: ErrorResponse): Boolean {
        presenter.view.hideLoading()
        return false
    }
}
