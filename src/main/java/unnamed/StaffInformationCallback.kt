/*
 * Handles the staff information request. Loading is hidden on every loading change, errors go to
 * the presenter's error handling, and converted user info goes to the view callback.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.staff.detail.StaffInformationPresenter

class StaffInformationCallback(val presenter: StaffInformationPresenter) :
    BaseSubscriber<StaffContract.Response>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return with(StaffInformationPresenter) { presenter.showErrorMessage(errorResponse) }
    }

    override fun onData(response: StaffContract.Response) {
        // A null reply or conversion result skips the callback.
        response.reply?.toUserInfo()?.let {
            presenter.mCallback.onDataLoaded(it, true)
        }
    }
}
