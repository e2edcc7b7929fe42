/*
 * Shows received merchant config as the menu tab summary and reports every error as handled.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.MenuTabPresenter

class MenuTabSubscriber(presenter: MenuTabPresenter) :
    BaseSubscriber<MerchantConfig>() {

    val presenter: MenuTabPresenter = presenter

    override fun onData(t: MerchantConfig) {
        presenter.view.showSummary(t)
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return true
    }
}
