package unnamed

object PromotionRequests {

    class PromotionDetailRequest(promotionId: Long, promotionType: Byte) :
        DiscountContract.PromotionDetailRequest(promotionId, promotionType.toInt())
}
