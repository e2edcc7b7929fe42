/*
 * Turns an OrderReport into the percentage of over-time orders and passes it to the presenter's
 * view.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.PreparationTimePresenter

class PreparationTimeCallback(private val presenter: PreparationTimePresenter) : BaseSubscriber<Any>() {

    public override fun onData(data: Any) {
        val report = data as OrderReport
        val finishedOrderCount = report.totalOrder
        // With no finished orders the view gets -1 rather than dividing by zero; for example, 3
        // over-time out of 20 gives 15.0.
        val percent = if (finishedOrderCount <= 0) {
            -1f
        } else {
            report.totalOverTimeOrder * 100f / finishedOrderCount
        }
        presenter.view.setRatio(percent)
    }

    public override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading()
    }
}
