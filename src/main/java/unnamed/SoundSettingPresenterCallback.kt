/*
 * On data, casts the data to ErrorResponse and turns off the cached sound setting. Every error is
 * reported as handled.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.soundsetting.SoundSettingPresenter

class SoundSettingPresenterCallback(
    private val presenter: SoundSettingPresenter
) : BaseSubscriber<Any>() {
    override fun onData(data: Any) {
        // Any other data type throws ClassCastException, and the setting stays unchanged.
        data as ErrorResponse
        presenter.dataCache.isSoundEnabled = false
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return true
    }
}
