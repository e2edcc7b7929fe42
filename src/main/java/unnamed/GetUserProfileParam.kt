/*
 * Gson request body sending restaurant ids under "restaurant_id", empty by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName
data class GetUserProfileParam(

    @SerializedName("restaurant_id")
    val restaurantIds: List<Long> = emptyList()
)
