/*
 * Request body pairing a restaurant id with a custom day id, which Gson serializes as
 * restaurant_id and custom_day_id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RestaurantDayRequest(@field:SerializedName("restaurant_id") private val restaurantId: Long, @field:SerializedName(
    "custom_day_id"
) private val customDayId: Int)
