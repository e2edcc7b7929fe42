/*
 * Gson request parameter carrying the restaurant id under the key restaurant_id.
 */
package unnamed


import com.google.gson.annotations.SerializedName
data class GetUserRoleParam(
    @SerializedName("restaurant_id") val restaurantId: Long = 0,
)
