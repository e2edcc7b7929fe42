package unnamed

/**
 * Both values are private and immutable; the oi2 annotations hold their snake_case keys.
 */
class DishOrderRequest(
    @oi2("restaurant_id")
    private val restaurantId: Long,
    @oi2("dish_ids")
    private val ids: List<Long>
)
