/*
 * Handles a staff detail reply: it hides loading, returns the presenter's own verdict on errors,
 * and passes the converted user info to onDataLoaded with false.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.staff.detail.StaffInformationPresenter

class StaffInformationObserver(private val presenter: StaffInformationPresenter) :
    BaseSubscriber<Any>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        // The companion is in scope so showErrorMessage can be called on presenter, and its
        // Boolean is returned as is.
        return with(StaffInformationPresenter) { presenter.showErrorMessage(errorResponse) }
    }

    override fun onData(data: Any) {
        (data as StaffContract.Response)
            .reply
            ?.let {
                // A null reply, or a null from toUserInfo, skips the callback entirely.
                StaffContract.Response.Reply.toUserInfo(it)
            }
            ?.let {
                presenter.mCallback.onDataLoaded(it, false)
            }
    }
}
