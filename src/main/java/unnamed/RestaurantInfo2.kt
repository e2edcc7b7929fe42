package unnamed

/**
 * Each field keeps its 0 or null default when it is not filled in.
 */
class RestaurantInfo2 {

    @oi2("restaurant_id")
    val restaurantId = 0L

    @oi2("name")
    val name: String? = null

    @oi2("address")
    val address: String? = null

    @oi2("image_url")
    val imageUrl: String? = null
}
