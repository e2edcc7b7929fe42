/*
 * Forwards subscription results to the penalty view. Any loading change hides the loading
 * indicator. Data is cast to a list and shown.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.report.penalty.PenaltyPresenter

internal class PenaltyPresenterCallback(
    private val presenter: PenaltyPresenter
) : BaseSubscriber<Any>() {
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading()
    }

    override fun onData(data: Any) {
        presenter.view.showItems(data as List<BaseItem>)
    }
}
