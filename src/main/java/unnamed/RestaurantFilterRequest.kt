/*
 * Gson request body pairing a restaurant id with a filter value.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class RestaurantFilterRequest(@field:SerializedName("restaurant_id") private val restaurantId: Long, @field:SerializedName("filter") private var filter: Int)
