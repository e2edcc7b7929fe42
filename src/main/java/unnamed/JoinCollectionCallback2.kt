/*
 * Subscriber for joining a promotion collection. On success it passes the returned Long to the
 * view's setTime and posts a PageSizeEightConfig event on EventBus2. It shows five
 * invitation-related error codes on the view itself.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.JoinCollectionPresenter

class JoinCollectionCallback2(private val presenter: JoinCollectionPresenter) : BaseSubscriber<Long>() {
    /**
     * Hides the loading indicator whatever the flag is.
     */
    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        // Any other code returns false and is not shown here.
        if (errorResponse.hasErrorCode("error_duplicate_invitation") || errorResponse.hasErrorCode(
                "error_invitation_not_found"
            ) || errorResponse.hasErrorCode("error_invalid_invitation_status") || errorResponse.hasErrorCode(
                "error_required_min_selected_item"
            ) || errorResponse.hasErrorCode("error_object_invalid_to_update")
        ) {
            presenter.view.showError(errorResponse.code)
            return true
        }
        return false
    }

    override fun onData(data: Long) {
        val longValue = (data as Number).toLong()
        presenter.view.setTime(longValue)
        // Posted only after the view has received the time.
        EventBus2.post(PageSizeEightConfig())
    }
}
