/*
 * Subscriber for the report summary load: on data it starts the presenter's by-menu report task
 * for the same shops and date range, then passes the loaded items to the view.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.report.summary.ReportSummaryPresenter
import java.util.Date

class ReportSummaryLoadCallback internal constructor(
        private val presenter: ReportSummaryPresenter,
        private val shopIds: List<Long>,
        private val startDate: Date,
        private val endDate: Date
) : BaseSubscriber<Any>() {

    override fun setLoading(loading: Boolean) {
        // Ignores the flag and always calls hideLoading2.
        presenter.view.hideLoading2()
    }

    override fun onData(model: Any?) {
        val objects = model as List<ViewTypeItem2>

        presenter.reportByMenuTask.setParams(
                shopIds,
                startDate.time,
                endDate.time, 5
        )

        presenter.subscribeTask(presenter.reportByMenuTask, ReportSummaryCallback(presenter))

        (presenter.view as QualifiedContentView).updateItems(objects)
    }

}
