/*
 * Turns a ScoreReport response into a penalty summary and a list of history rows, and pushes both
 * to the presenter's view in one showSummary call.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.report.penalty.PenaltyPresenter

class PenaltyCallback(private val presenter: PenaltyPresenter) : BaseSubscriber<Any>() {
    override fun onData(data: Any) {
        // Any data that is not a ScoreReport throws ClassCastException here.
        data as ScoreReport
        presenter.view.showSummary(PenaltySummaryItem(
            data.totalPoint,
            data.updateTime * 1000L,
            data.quarter?.let {
                // Multiplying by 1000L makes the result a Long, so large times cannot overflow
                // Int. A missing quarter leaves the range and tooltip as "".
                String.format("%s - %s", AppDateFormatter.formatFullDate(it.start * 1000L),
                                         AppDateFormatter.formatFullDate(it.end * 1000L)) } ?: "",
            data.quarter?.tooltip ?: ""
        ), data.violations.map {
            PenaltyHistoryItem(
                it.title ?: "", it.time * 1000L,
                it.sadFaceCount
            )
        })
    }

    /**
     * isVisible is not read; every call hides the loading view.
     */
    override fun setLoading(isVisible: Boolean) {
        presenter.view.hideLoading2()
    }

}
