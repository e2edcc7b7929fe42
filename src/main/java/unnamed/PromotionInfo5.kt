package unnamed

class PromotionInfo5 {
    /**
     * Only getters are exposed; both values stay 0 when nothing sets them.
     */
    @oi2("promotion_id")
    private var promotionId: Long = 0
    @oi2("promotion_type")
    private var promotionType: Byte = 0

    fun getPromotionType(): Byte {
        return promotionType
    }

    fun getPromotionId(): Long {
        return promotionId
    }
}
