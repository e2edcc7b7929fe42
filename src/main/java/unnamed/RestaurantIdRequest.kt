/*
 * Request body that serialises one restaurant id under the key restaurant_id.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class RestaurantIdRequest(@SerializedName("restaurant_id") private val restaurantId: Long)
