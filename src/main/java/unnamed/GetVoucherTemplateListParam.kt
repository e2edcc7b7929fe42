package unnamed

/**
 * restaurantId defaults to -1 when the caller passes none.
 */
data class GetVoucherTemplateListParam(
    @field:oi2("restaurant_id") val restaurantId: Int = -1
)
