/*
 * Gson request body with a restaurant id and paging limit and offset.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RestaurantPageRequest(
    @SerializedName("restaurant_id") private val restaurantId: Long,
    @SerializedName("limit") private val limit: Int,
    @SerializedName("offset") private var offset: Int
)
