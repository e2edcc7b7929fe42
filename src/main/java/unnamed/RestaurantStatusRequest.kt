package unnamed

/**
 * Both fields are private vals, so their values are fixed at construction.
 */
class RestaurantStatusRequest(@oi2("restaurant_id") private val restaurantId: Long,
                              @oi2("is_active") private val isActive: Boolean)
