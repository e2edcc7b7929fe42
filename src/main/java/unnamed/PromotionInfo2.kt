package unnamed

/**
 * Read-only JSON holder; type and status are byte-sized codes.
 */
internal class PromotionInfo2(
    @field:JsonKey("promotion_id")
    private val promotionId: Long,
    @field:JsonKey("promotion_type")
    private val type: Byte,
    @field:JsonKey("status")
    private val status: Byte
)
