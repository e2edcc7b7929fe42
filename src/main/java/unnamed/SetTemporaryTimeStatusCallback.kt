package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.PreparationTimePresenter

class SetTemporaryTimeStatusCallback(
    private val presenter: PreparationTimePresenter,
    enabled: Boolean
) : BaseSubscriber<Unit>() {

    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(data: Unit) {
        presenter.loadPreparationTimes()
    }
}
