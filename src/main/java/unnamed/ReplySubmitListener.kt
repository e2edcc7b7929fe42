/*
 * On click, builds a FeedbackRequest from the adapter's reply and deleted photo ids, stores it on
 * the presenter's rating repository, then subscribes that task with a RatingReplyCallback. Does
 * nothing when the adapter has no reply.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.rating.reply.ReplyRatingPresenter

class ReplySubmitListener(val fragment: ReplyRatingFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val feedback = fragment.adapter.reply ?: return
        val presenter = fragment.presenter as ReplyRatingPresenter
        val photos = fragment.adapter.deletedIds

        val isEditMode = fragment.isEditMode
        presenter.mCallback.refreshView()
        // photos already uploaded have a positive id, the rest still need uploading
        val pair = feedback.merchantReply.photos.partition { it.photoId > 0 }

        val ratingId = feedback.merchantReply.id
        // A null reply content is sent as an empty string.
        val content = feedback.merchantReply.content ?: ""

        presenter.ratingRepository.param = FeedbackRequest(
            ratingId, content,
            pair.second.map { it.thumbUrl },
            if (photos.isNullOrEmpty()) null else photos
        )

        presenter.subscribeTask(presenter.ratingRepository, RatingReplyCallback(presenter, feedback,
            isEditMode, pair))
    }

}
