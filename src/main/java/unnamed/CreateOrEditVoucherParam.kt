package unnamed

/**
 * Unset fields default to -1; only the two amounts can't be null.
 */
data class CreateOrEditVoucherParam(
    @oi2("voucher_template_id")
    val voucherTemplateId: Int? = -1,
    @oi2("restaurant_id")
    val restaurantId: Long? = -1L,
    @oi2("voucher_type")
    val voucherType: Int? = -1,
    @oi2("discount_amount")
    val discountAmount: Int = -1,
    @oi2("min_order_amount")
    val minOrderAmount: Int = -1,
    @oi2("valid_time")
    val validTime: Int? = -1
)
