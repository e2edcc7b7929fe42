/*
 * Loads the merchant's customer feedback one page at a time and maps each entry into
 * RatingBaseData rows for the ListActionCallback. loadFeedbackList builds a ReviewFilterRequest
 * from the filters, the cached merchant id and nextCursor, then subscribes feedbackListTask.
 * onData maps the response, reports the rows with a count of unreplied entries, and then advances
 * nextCursor and endReached for the next call. The two feature checks read the cached flags and
 * feed each row's permissions. Setting nextCursor back to 0 makes the next load a first page.
 */
package com.dornelia.foody.nowmerchant.ui.rating.order

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.FeedbackResponse
import unnamed.ListActionCallback
import unnamed.ListDataSource
import unnamed.ListRequestUseCase
import unnamed.RatingBaseData
import unnamed.RatingCommon
import unnamed.RatingFooter
import unnamed.RatingPermissionData
import unnamed.RatingReply
import unnamed.RatingSummary
import unnamed.RatingTag
import unnamed.ReviewFilterRequest
import unnamed.UnitTask
import unnamed.WalletActionListener
import unnamed.toContact

class RatingOrderPresenter(callback: ListActionCallback) : BasePresenter<ListActionCallback>(callback) {

    lateinit var feedbackListTask: ListRequestUseCase

    lateinit var ratingSubmitTask: ListDataSource

    lateinit var ratingTask: UnitTask

    lateinit var dataCache: DataCache

    lateinit var analyticsHelper: WalletActionListener

    /**
     * Paging cursor. A value of 0 marks the first page, which calls refreshView and sends a null
     * cursor. After each response it takes the response's next update time.
     */
    var nextCursor = 0

    /**
     * True when the last page held fewer than 15 feedbacks, e.g. 9. A full page of 15 leaves it
     * false.
     */
    var endReached = false

    /**
     * Only cleared in this class, inside the subscriber's setLoading.
     */
    var loading = false

    /**
     * Searched by findRatingByType, which matches each summary's timeRange.
     */
    val ratingItems = arrayListOf<RatingSummary>()

    // Feature bit 0x8000 of the cached merchant flags
    fun isFoodRatingEnabled(): Boolean {
        val response = dataCache.featureFlags
        // E.g. flags 0x8020 pass both this check and the driver check, while 0x20 alone passes
        // only the driver check.
        return response and 0x8000L != 0L
    }

    // Feature bit 0x20 of the cached merchant flags
    fun isDriverRatingEnabled(): Boolean {
        val response = dataCache.featureFlags
        return response and 0x20L != 0L
    }

    fun loadFeedbackList(timeRange: Byte, ratingStar: Byte, reviewType: Byte) {
        // Only a first-page load refreshes the view; later pages go straight to the request.
        if (nextCursor == 0) mCallback.refreshView()
        // A star or review type of 0 or less is sent as null, meaning no filter: ratingStar 4 is
        // sent as 4, but 0 is sent as null. timeRange is always sent. The page size of 15 matches
        // the endReached check in onData.
        feedbackListTask.request = ReviewFilterRequest(
                dataCache.merchantId,
                timeRange,
                if (ratingStar > 0) ratingStar else null,
                if (reviewType > 0) reviewType else null,
                nextCursor.takeIf { it > 0 },
                15
        )
        subscribeTask(feedbackListTask,
                object : BaseSubscriber<FeedbackResponse>() {

                    override fun setLoading(value: Boolean) {
                        // For any value passed, this clears loading and hides the loader.
                        loading = false
                        mCallback.hideLoading2()
                    }

                    override fun onData(t: FeedbackResponse) {
                        // Counts the feedbacks in this page that have no reply, built up during
                        // mapping.
                        var pendingCount = 0
                        val data = t.getFeedbacks().orEmpty()
                        // Read before nextCursor is replaced below, so it tells whether this
                        // response continues an earlier page.
                        val isLoadMore = nextCursor > 0
                        // Anonymous customers get a null avatar. A missing reply still yields a
                        // RatingReply with empty photos, time 0 and false flags. Each row reads
                        // both feature checks again.
                        val items = data.map { item ->
                            if (item.reply == null) pendingCount += 1
                            // Reasons ["A","B"] become "A, B." and an empty list gives null. Only
                            // the first tag group of type 2 feeds the good tags and of type 1 the
                            // bad tags. A 20-character tag becomes its first 15 characters plus
                            // "...".
                            RatingBaseData(
                                    item.orderCode,
                                    item.id,
                                    item.isRead,
                                    RatingCommon(
                                            true,
                                            item.customerName,
                                            if (item.isAnonymous) null else item.customerAvatar,
                                            item.orderCode,
                                            item.ratingStar,
                                            item.createTime
                                    ),
                                    item.reasons?.takeIf { it.isNotEmpty() }?.joinToString(", ", postfix = "."),
                                    item.comments?.takeIf { it.isNotEmpty() }?.joinToString(".\n", postfix = "."),
                                    item.photos?.map { it.toContact() },
                                    // Tag texts longer than 15 characters are cut and end with "..."
                                    RatingTag(true, item.itemFeedback?.find { it.type.toInt() == 2 }?.names?.map { s ->
                                        if (s.length > 15) String.format("%s...", s.substring(0, 15)) else s
                                    }.orEmpty()),
                                    RatingTag(false, item.itemFeedback?.find { it.type.toInt() == 1 }?.names?.map { s ->
                                        if (s.length > 15) String.format("%s...", s.substring(0, 15)) else s
                                    }.orEmpty()),
                                    RatingReply(
                                            item.id,
                                            item.reply?.authorName,
                                            item.reply?.content,
                                            item.reply?.photos?.map { it.toContact() }?.toMutableList() ?: mutableListOf(),
                                            item.reply?.createTime ?: 0L,
                                            item.reply?.isUpdated ?: false,
                                            item.reply?.isHidden ?: false
                                    ),
                                    // The footer's reply flag depends on a reply being present.
                                    RatingFooter(
                                            item.orderCode,
                                            item.foodyServiceId,
                                            item.reply != null,
                                            item.sentVoucherStatus,
                                            item.voucherId
                                    ),
                                    RatingPermissionData(
                                            isFoodRatingEnabled(),
                                            isDriverRatingEnabled(),
                                            item.isDeleted,
                                            true
                                    )
                            )
                        }
                        mCallback.onItemsLoaded(items, pendingCount, isLoadMore)
                        // Updated only after the callback, so onItemsLoaded sees the cursor that
                        // was used for this request.
                        nextCursor = t.getNextUpdateTime()
                        endReached = data.size < 15
                    }
                }
        )
    }

    /**
     * Returns the first summary whose timeRange equals type, or null if none matches.
     */
    fun findRatingByType(type: Byte) = ratingItems.find { it.timeRange == type }
}
