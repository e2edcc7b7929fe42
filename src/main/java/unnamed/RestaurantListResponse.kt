package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Lists start empty and are read-only from Kotlin; deserialization fills them.
 */
class RestaurantListResponse {
    @SerializedName("restaurants")
     val restaurants: List<RestaurantInfo> =
        emptyList()

    @SerializedName("pending_restaurants")
     val pendingRestaurants: List<RestaurantInfo> =
        emptyList()

    @SerializedName("ban_restaurants")
     val banRestaurants: List<RestaurantInfo> =
        emptyList()
}
