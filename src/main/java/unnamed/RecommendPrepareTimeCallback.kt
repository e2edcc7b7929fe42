package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.base.SetPreparationTimePresenter

class RecommendPrepareTimeCallback(private val presenter: SetPreparationTimePresenter) : BaseSubscriber<PrepareTimeInfo2>() {

    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(data: PrepareTimeInfo2) {
        presenter.recommendTime = data
        presenter.view.showScoreLoading(data.prepareTime)
    }
}
