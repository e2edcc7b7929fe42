/*
 * Applies the merchant config returned to the login screen: its gglLoginEntrance flag goes both to
 * AppState.soundEnabled and to the login view.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.login.LoginPresenter

internal class LoginResponseCallback(val presenter: LoginPresenter) : BaseSubscriber<Any>() {
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return true
    }

    override fun onData(t: Any) {
        // Throws ClassCastException if the data is not a MerchantConfig.
        val config = t as MerchantConfig
        AppState.soundEnabled = config.gglLoginEntrance
        presenter.view.setGoogleLoginEntrance(config.gglLoginEntrance)
    }
}
