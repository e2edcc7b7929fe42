package unnamed

/**
 * Serialized as restaurant_id and filter; the fields have no public getters.
 */
class RestaurantFilterRequest(@field:oi2("restaurant_id") private val restaurantId: Long, @field:oi2("filter") private var filter: Int)
