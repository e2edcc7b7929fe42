package unnamed

import com.dornelia.foody.nowmerchant.ui.support.web.WebSupportCenterPresenter

/**
 * Subscriber that passes the loaded support content string straight to the presenter's callback
 * through `onSupportContentLoaded`.
 */
class WebSupportCenterCallback(private val presenter: WebSupportCenterPresenter) : BaseSubscriber<String>() {
    override fun onData(data: String) {
        presenter.mCallback.onSupportContentLoaded(data)
    }
}
