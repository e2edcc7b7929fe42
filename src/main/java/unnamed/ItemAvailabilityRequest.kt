package unnamed

/**
 * JSON names come from the oi2 annotations; items and allItems default to null when not given.
 */
class ItemAvailabilityRequest(
    @field:oi2("restaurant_id") private val restaurantId: Long,
    @field:oi2("is_save_all") private val saveAll: Boolean,
    @field:oi2("start_time") private val startTime: Long,
    @field:oi2("end_time") private val endTime: Long,
    @field:oi2("items") private val items: MutableList<DishSelection>? = null,
    @field:oi2("all_items") private val allItems: TypedValueData? = null
)
