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
     * Zero means the first page. Afterwards it holds the server's nextUpdateTime and is sent only
     * while positive.
     */
    private var nextCursor = 0

    var endReached = false

    private val ratingItems = arrayListOf<RatingSummary>()

    // Feature bit 0x8000 of the cached merchant flags
    fun isFoodRatingEnabled(): Boolean {
        val response = dataCache.featureFlags
        return response and 0x8000L != 0L
    }

    // Feature bit 0x20 of the cached merchant flags
    fun isDriverRatingEnabled(): Boolean {
        val response = dataCache.featureFlags
        return response and 0x20L != 0L
    }

    fun loadFeedbackList(timeRange: Byte, ratingStar: Byte, reviewType: Byte) {
        // The loading view is shown only for the first page, not when loading more.
        if (nextCursor == 0) view.showLoading()
        // Filter values of zero or below are sent as null, meaning no filter. The page size of 15
        // must match the end check in onData.
        feedbackListTask.params = ReviewFilterRequest(
                merchantId = dataCache.merchantId,
                timeRange = timeRange,
                rating = if (ratingStar > 0) ratingStar else null,
                reviewType = if (reviewType > 0) reviewType else null,
                nextUpdateTime = nextCursor.takeIf { it > 0 },
                limit = 15
        )
        execute(feedbackListTask,
                object : BaseSubscriber<FeedbackResponse>() {

                    override fun setLoading(value: Boolean) {
                        // For any value passed, this clears active and hides loading.
                        this@RatingOrderPresenter.active = false
                        view.hideLoading()
                    }

                    override fun onData(t: FeedbackResponse) {
                        var pendingCount = 0
                        val data = t.feedbacks.orEmpty()
                        // Must be read before nextCursor is overwritten below, or every page would
                        // look like load-more.
                        val isLoadMore = nextCursor > 0
                        val items = data.map { item ->
                            if (!item.isReplied) pendingCount += 1
                            // Sources ["A","B"] become "A, B." and an empty list gives null. Only
                            // the first tag of type 2 feeds goodSource and of type 1 badSource. A
                            // 20-character tag becomes its first 15 characters plus "...". The
                            // footer's isReplied depends on reply being present, not on the item's
                            // isReplied flag.
                            RatingBaseData(
                                    orderCode = item.orderCode,
                                    replyId = item.feedbackId,
                                    replied = item.isReplied,
                                    basicData = RatingCommon(
                                            isFeedback = true,
                                            receiverName = item.userInfo?.name,
                                            avatarUrl = item.userInfo?.avatarUrl,
                                            orderCode = item.orderCode,
                                            score = item.score,
                                            feedbackTime = item.feedbackTime
                                    ),
                                    sourceData = item.sources?.takeIf { it.isNotEmpty() }?.joinToString(", ", postfix = "."),
                                    addOnMessage = item.messages?.takeIf { it.isNotEmpty() }?.joinToString(".\n", postfix = "."),
                                    photos = item.photos?.map { it.toContact() },
                                    // Tag texts longer than 15 characters are cut and end with "..."
                                    goodSource = RatingTag(true, item.tags?.find { it.type == 2 }?.values?.map { s ->
                                        if (s.length > 15) String.format("%s...", s.substring(0, 15)) else s
                                    }.orEmpty()),
                                    badSource = RatingTag(false, item.tags?.find { it.type == 1 }?.values?.map { s ->
                                        if (s.length > 15) String.format("%s...", s.substring(0, 15)) else s
                                    }.orEmpty()),
                                    merchantReply = RatingReply(
                                            replyId = item.feedbackId,
                                            merchantName = item.reply?.authorName,
                                            merchantReply = item.reply?.content,
                                            merchantReplyPhotos = item.reply?.photos?.map { it.toContact() }?.toMutableList() ?: mutableListOf(),
                                            merchantCreateTime = item.reply?.createTime ?: 0L,
                                            merchantIsUpdate = item.reply?.isUpdated ?: false,
                                            merchantIsHidden = item.reply?.isHidden ?: false
                                    ),
                                    bottomData = RatingFooter(
                                            orderCode = item.orderCode,
                                            foodyServiceId = item.foodyServiceId,
                                            isReplied = item.reply != null,
                                            isGiftSent = item.sentVoucherStatus,
                                            giftId = item.voucherId
                                    ),
                                    permissionData = RatingPermissionData(
                                            isFoodRatingEnabled = isFoodRatingEnabled(),
                                            isDriverRatingEnabled = isDriverRatingEnabled(),
                                            isDeleted = item.isDeleted,
                                            isTabOrder = true
                                    )
                            )
                        }
                        // Items reach the view before the cursor and end state change.
                        view.onItemsSelected(items, pendingCount, isLoadMore)
                        nextCursor = t.nextUpdateTime
                        // A page shorter than the requested 15 ends paging. A final page of
                        // exactly 15 costs one more, empty, request.
                        endReached = data.size < 15
                    }
                }
        )
    }

    /**
     * Returns the first summary whose timeRange matches, or null.
     */
    fun findRatingByType(type: Byte) = ratingItems.find { it.timeRange == type }
}
