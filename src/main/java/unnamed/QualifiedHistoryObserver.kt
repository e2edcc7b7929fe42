/*
 * Passes a qualified history result to the presenter's view as a list of TimedScores. Any loading
 * change hides the loading indicator.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.report.preferred.history.QualifiedHistoryPresenter

class QualifiedHistoryObserver(val presenter: QualifiedHistoryPresenter) :
    BaseSubscriber<Any>() {

    /**
     * The argument is ignored, so both true and false hide the loading indicator.
     */
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading()
    }

    /**
     * Unchecked cast; the result must be a list of TimedScores.
     */
    override fun onData(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val items = o as MutableList<TimedScores>
        (presenter.view as QualifiedHistoryView).showItems(items)
    }

}
