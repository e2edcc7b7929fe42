/*
 * Gson model of a restaurant: its id, name, address and image URL, each read from a snake_case
 * JSON key.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class RestaurantInfo2 {

    @SerializedName("restaurant_id")
    val restaurantId = 0L

    @SerializedName("name")
    val name: String? = null

    @SerializedName("address")
    val address: String? = null

    @SerializedName("image_url")
    val imageUrl: String? = null
}
