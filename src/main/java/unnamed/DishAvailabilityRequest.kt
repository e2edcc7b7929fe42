package unnamed

/**
 * Each field is tagged with its snake_case key, such as restaurant_id.
 */
internal class DishAvailabilityRequest(
    @field:oi2("restaurant_id") private val restaurantId: Long,
    @field:oi2("dish_id") private val dishId: Long,
    @field:oi2("time_ranges") private val timeRanges: List<WeekdaySchedule>
)
