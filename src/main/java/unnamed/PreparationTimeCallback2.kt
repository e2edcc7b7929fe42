/*
 * Subscriber that stores the received info as the presenter's recommendTime and passes its
 * prepareTime to the view's showScoreLoading.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.base.SetPreparationTimePresenter

class PreparationTimeCallback2(private val presenter: SetPreparationTimePresenter) : BaseSubscriber<PrepareTimeInfo2>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading()
    }

    override fun onData(t: PrepareTimeInfo2) {
        presenter.recommendTime = t
        presenter.view.showScoreLoading(t.prepareTime)
    }
}
