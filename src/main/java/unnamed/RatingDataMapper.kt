package unnamed

/**
 * Chuyển ảnh sang PhotoRef, url rỗng nếu không có
 * */
internal fun Item.toContact(): PhotoRef {
     return PhotoRef(this.id, this.url ?: "", this.thumbUrl ?: "")
}
/**
 * Tạo một đánh giá của nhà hàng/nhà vận chuyển
 * */
internal fun VoucherSendRecord.buildOrderView(customer: CustomerProfile? = null, isMyStoreFood: Boolean = false,
                                              isSendVoucherMode: Boolean = false, voucherLink: String?,
                                              sendVoucherReason: Int = 0, sentVoucherSuccessfully: Boolean = false): RatingBaseData {
    // The avatar is hidden for anonymous ratings while the name is kept.
    val ratingCommon = RatingCommon(sentVoucherSuccessfully, customer?.getName(), if (this.isAnonymous) null else customer?.getAvatarUrl(),
        voucherLink, this.ratingLevel, this.time)
    val ratingReadStatus = this.isRead
    val ratingItems = this.reasons
    // Example: ["slow", "cold"] becomes "slow, cold." and comments are joined by ".\n" with a
    // final ".".
    val type = if (!ratingItems.isNullOrEmpty()) ratingItems.joinToString(", ", postfix = ".") else null
    val sRatingContent = this.comments
    val content = if (!sRatingContent.isNullOrEmpty()) sRatingContent.joinToString(".\n", postfix = ".") else null
    val list = this.photos?.map { it.toContact() }
    // Type 2 names go to the first tag set and type 1 names to the second. Names longer than 15
    // characters keep their first 15 characters followed by "...".
    val eatTags = RatingTag(true, this.namedTypes?.firstOrNull {
        it.type == 2.toByte()
    }?.names?.map { if(it.length > 15) {
        String.format("%s...", it.substring(0, 15))
    } else {
        it
    } } ?: emptyList())
    val deliveryTags = RatingTag(false, this.namedTypes?.firstOrNull {
        it.type == 1.toByte()
    }?.names?.map { if(it.length > 15) {
        String.format("%s...", it.substring(0, 15))
    } else {
        it
    } } ?: emptyList())
    val ratingModel = RatingReply(
        this.id,
        this.post?.authorName,
        this.post?.content,
        this.post?.photos?.map { it.toContact() }?.toMutableList() ?: mutableListOf(),
        this.post?.createTime ?: 0L,
        this.post?.isUpdated ?: false,
        this.post?.isHidden ?: false
    )
    val ratingAction = RatingFooter(voucherLink, sendVoucherReason, this.post != null, this.sentVoucherStatus, this.voucherId)
    val ratingDetail = RatingPermissionData(isMyStoreFood, isSendVoucherMode, this.isDeleted, false)
    return RatingBaseData(null, 0L, ratingReadStatus, ratingCommon,
        type, content, list, eatTags, deliveryTags, ratingModel, ratingAction, ratingDetail)
}
/**
 * The rating row of an order: the order code and service id go to the footer, isReply to the
 * title flag.
 */
internal fun VoucherSendRecord.withDetail(
    customer: CustomerProfile?,
    isMyStoreFood: Boolean = false,
    isSendVoucherMode: Boolean = false,
    orderCode: String?,
    foodyServiceId: Int = 0,
    isReply: Boolean = false
): RatingBaseData = buildOrderView(customer, isMyStoreFood, isSendVoucherMode, orderCode, foodyServiceId, isReply)
