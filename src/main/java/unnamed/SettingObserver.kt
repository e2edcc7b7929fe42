/*
 * Pushes the auto-confirm timeoutUp byte to the settings view, using 2 when absent; data that is
 * not a MerchantConfirmConfig makes the cast throw.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingPresenter

class SettingObserver (private val presenter: SettingPresenter) : BaseSubscriber<Any>() {
    override fun onData(data: Any) {
        presenter.view.setStatusCode((data as MerchantConfirmConfig).autoConfirmTimeout?.timeoutUp ?: 2.toByte())
    }
}
