/*
 * Subscriber that checks each result is a MerchantConfirmConfig, then tells the home tab view its
 * data changed; errors are always marked handled.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.tab.home.HomeTabPresenter

class HomeTabSettingCallback(val presenter: HomeTabPresenter) : BaseSubscriber<Any?>() {
    override fun onData(data: Any?) {
        // The cast throws for any other type, so the view is only notified for this config.
        data as MerchantConfirmConfig
        presenter.view.onDataChanged()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean = true
}
