/*
 * Handles a reply-delete result: any loading change hides the loader, and success passes the
 * feedback id to the presenter's callback and records analytics.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.rating.order.RatingOrderPresenter

class ReplyDeleteCallback(val presenter: RatingOrderPresenter, val feedbackId: Long)
    : BaseSubscriber<Unit>() {

    override fun setLoading(loading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    override fun onData(t: Unit) {
        presenter.mCallback.onReplyDeleted(feedbackId)
        presenter.analyticsHelper.onCancel("rating_reply_delete")
    }
}
