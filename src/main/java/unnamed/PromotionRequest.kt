package unnamed

/**
 * Only restaurantId is required; every other field defaults to null and can be left unset.
 */
class PromotionRequest(
    @oi2("restaurant_id") private val restaurantId: Long,
    @oi2("promotion_name") private val promotionName: String? = null,
    @oi2("start_time") private val startTime: Long? = null,
    @oi2("end_time") private val endTime: Long? = null,
    @oi2("discount_type") private val discountType: Byte? = null,
    @oi2("merchant_discount") private val merchantDiscount: Double? = null,
    @oi2("apply_scopes") private val applyScopes: List<Byte>? = null,
    @oi2("discount_dishes") private val discountDishes: List<DishDiscountRequest>? = null,
    @oi2("invitation_id") private val invitationId: Int? = null,
    @oi2("date_ranges") private val dateRanges: List<DateRange>? = null,
    @oi2("merchant_pay") private val merchantPay: Int? = null,
    @oi2("request_id") private val requestId: Long? = null,
    @oi2("item_limit") private val itemLimit: List<ThrottleConfig>? = null
)
