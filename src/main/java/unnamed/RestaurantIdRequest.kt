package unnamed

/**
 * It serializes only the restaurant id, under the "restaurant_id" name.
 */
class RestaurantIdRequest(@oi2("restaurant_id") private val restaurantId: Long)
