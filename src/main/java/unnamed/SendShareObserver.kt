package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * A sent share is confirmed and closes the screen, as does a failed send.
 */
class SendShareObserver(private val presenter: Presenter) : BaseCallback<ShareResponse>() {
    override fun onData(value: ShareResponse) {
        val view = presenter.view ?: return
        view.hideLoading()
        view.showToast(R.string.ex_msg_share_ship_sent)
        (view as? BaseMvpFragment<*>)?.finishActivity()
    }

    override fun shouldHandleError(response: ErrorResponse): Boolean {
        presenter.view?.hideLoading()
        presenter.view?.onFailure(FailureResult(response))
        return true
    }
}
