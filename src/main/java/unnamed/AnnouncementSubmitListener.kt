/*
 * Handles the outcome of an announcement submit on the presenter's callback. A loading change
 * hides the loading indicator. Four listed error codes are shown as a message and reported as
 * handled. A numeric result sets the title resource and logs an analytics event.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.profile.announcement.AnnouncementPresenter

class AnnouncementSubmitListener(val presenter: AnnouncementPresenter) : BaseSubscriber<Any>() {

    /**
     * The argument is ignored, so both true and false hide the loading indicator.
     */
    override fun setLoading(loading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    override fun shouldHandleError(response: ErrorResponse?): Boolean {
        // A null response or null code returns false, so this listener does not claim the error.
        val errorCode = response?.code ?: return false
        when (errorCode) {
            "error_sensitive_keyword",
            "error_restaurant_blocked_creating_announcement",
            "error_duplicate_announcement",
            "error_announcement_not_found" -> {
                (presenter.mCallback as StatusTextView).showMessage(
                    errorCode
                )
                return true
            }
        }
        return false
    }

    override fun onData(o: Any?) {
        // The result must be a non-null Number, or the cast throws; toInt truncates, so 3.7
        // becomes 3.
        val titleId = (o as Number).toInt()
        presenter.mCallback.setTitleRes(titleId)
        presenter.analyticsHelper.onCancel("announcement_submit_edit")
    }
}
