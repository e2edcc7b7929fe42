package unnamed

/**
 * Each field is sent under its oi2 wire name. isOverride may be null.
 */
class CustomDaysRequest

    (
    @field:oi2(value = "restaurant_id") private val restaurantId: Long,
               @field:oi2(value = "custom_days") private val customDays: MutableList<Long>,
               @field:oi2(value = "is_override") private val isOverride: Boolean?
)
