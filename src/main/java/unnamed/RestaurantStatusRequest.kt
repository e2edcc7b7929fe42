package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Gson body carrying the restaurant id and active flag under snake_case JSON keys.
 */
class RestaurantStatusRequest(@SerializedName("restaurant_id") private val restaurantId: Long,
                              @SerializedName("is_active") private val isActive: Boolean)
