package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.switchstore.SwitchStorePresenter

/**
 * Once the user's permission in the chosen store is known, the switch is complete.
 */
class GetUserPermissionCallback(private val presenter: SwitchStorePresenter) : BaseSubscriber<Long>() {
    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(permission: Long) {
        presenter.view.showPrinterSetup()
    }
}
