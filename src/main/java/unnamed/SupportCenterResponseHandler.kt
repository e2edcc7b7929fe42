/*
 * Handles the support center response. It passes the reply token to the presenter's callback
 * through showMessage only when the response succeeded, the token is present and the reply result
 * reports success. A null response and every other case are dropped without any callback.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.support.web.WebSupportCenterPresenter

/**
 * Subscriber to listen for support center response
 */
class SupportCenterResponseHandler(
    private val presenter: WebSupportCenterPresenter
) : BaseSubscriber<CsFillResponse?>() {
    override fun onData(resp: CsFillResponse?) {
        resp ?: return
        val reply = resp.reply
        val token = reply?.token
        if (resp.isSuccess && token != null) {
            val replyResult = resp.reply?.result
            if (replyResult != null) {
                val isSuccess = replyResult.success
                if (isSuccess) {
                    presenter.mCallback.showMessage(token)
                }
            }
        }
    }
}
