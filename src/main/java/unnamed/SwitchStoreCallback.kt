/*
 * Subscriber for the store switch whose error check returns true for every error. On data, it
 * copies the config's two freeze flags into AppState and passes the second flag to the view's
 * printer-connected setter.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.switchstore.SwitchStorePresenter

class SwitchStoreCallback(private val presenter: SwitchStorePresenter) : BaseSubscriber<Any?>() {

    override fun shouldHandleError(error: ErrorResponse): Boolean {
        return true
    }

    override fun onData(data: Any?) {
        val config = data as MerchantConfig
        AppState.loaded = config.staffManagementFunctionFreeze
        AppState.notificationsEnabled = config.staffManagementFunctionFreezeSub
        presenter.view.setPrinterConnected(config.staffManagementFunctionFreezeSub)
    }
}
