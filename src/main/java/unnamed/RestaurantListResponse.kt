package unnamed

/**
 * Lists start empty and are read-only from Kotlin; deserialization fills them.
 */
class RestaurantListResponse {
    @oi2("restaurants")
     val restaurants: List<RestaurantInfo> =
        emptyList()

    @oi2("pending_restaurants")
     val pendingRestaurants: List<RestaurantInfo> =
        emptyList()

    @oi2("ban_restaurants")
     val banRestaurants: List<RestaurantInfo> =
        emptyList()
}
