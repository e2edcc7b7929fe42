/*
 * Gson request body carrying only a restaurant id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RestaurantRequest(
    @SerializedName("restaurant_id") private val restaurantId: Long
)
