package unnamed

/**
 * Both fields serialize under their JsonFieldName keys, not the property names.
 */
class RestaurantDayRequest(@field:JsonFieldName("restaurant_id") private val restaurantId: Long, @field:JsonFieldName(
    "custom_day_id"
) private val customDayId: Int)
