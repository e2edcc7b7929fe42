/*
 * Subscriber for SettingPresenter requests. Whatever flag arrives, setLoading hides the view's
 * loading, and shouldHandleError accepts every error response.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingPresenter

class SettingPresenterCallback(val presenter: SettingPresenter) : BaseSubscriber<ErrorResponse>() {

    override fun setLoading(e: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return true
    }
}
