/*
 * Subscriber for a reply photo upload. On data, it rebuilds the reply's photo list from the kept
 * old photos plus the uploaded ones. It then marks the reply as visible and freshly created, shows
 * the rating and logs an analytics event.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.rating.reply.ReplyRatingPresenter

class RatingReplyCallback(private val presenter: ReplyRatingPresenter,
                          private val ratingData: RatingBaseData, private val isEdit: Boolean,
                          private val photoPair: Pair<List<PhotoRef>, List<PhotoRef>>)
    : BaseSubscriber<PhotoUpdateResult>() {

    /**
     * Whatever the loading flag is, this only hides loading.
     */
    override fun setLoading(loading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    override fun onData(data: PhotoUpdateResult) {

        // update merchant's reply with the submitted photos
        val photoList = mutableListOf<PhotoRef>().apply {
            addAll(photoPair.first)  // old photo
            addAll(data.photos.map { it.toContact() })      // new photo
        }
        ratingData.merchantReply.apply {
            isUpdated = data.isUpdated
            photos = photoList
            // Creation time is stored in seconds.
            createTime = System.currentTimeMillis() / 1000
            isHidden = false
        }

        // This is true when the upload returned as many photos as photoPair.second holds; for
        // example, 2 old, 3 submitted and 3 returned gives 5 == 5.
        presenter.callback.showRating(ratingData,
                photoList.size == photoPair.first.size + photoPair.second.size)

        presenter.analyticsHelper.onCancel(
                if (isEdit) "rating_reply_edit_submit" else "rating_reply_submit")
    }
}
