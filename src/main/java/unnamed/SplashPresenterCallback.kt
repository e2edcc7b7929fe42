/*
 * A splash subscriber that copies three MerchantConfig flags into AppState and shows an error
 * whenever no login data is cached.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.splash.SplashPresenter

class SplashPresenterCallback(private val presenter: SplashPresenter) : BaseSubscriber<Any?>() {
    override fun setLoading(isLoading: Boolean) {
        // With login data, a loading change only sets save enabled, which is true when userId is
        // not 0. Without login data, the end of loading shows the error.
        if (presenter.dataCache.loginData != null){
            presenter.view.setSaveEnabled(presenter.dataCache.userId != 0L)
        } else if (!isLoading) {
            presenter.view.showError()
        }
    }

    override fun onData(data: Any?) {
        // Throws ClassCastException if data is not a MerchantConfig.
        val config = data as MerchantConfig
        AppState.loaded = config.staffManagementFunctionFreeze
        AppState.notificationsEnabled = config.staffManagementFunctionFreezeSub
        AppState.soundEnabled = config.gglLoginEntrance
        if (presenter.dataCache.loginData == null) {
            presenter.view.showError()
        }
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return true
    }
}
