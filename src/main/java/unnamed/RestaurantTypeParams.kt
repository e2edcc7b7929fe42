/*
 * Gson payload holding a restaurant ID and a type under restaurant_id and type keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName
class RestaurantTypeParams(resId: Long, type: Byte) {
    @SerializedName("restaurant_id")
    private val restaurantId: Long = resId
    @SerializedName("type")
    private val type: Byte = type
}
