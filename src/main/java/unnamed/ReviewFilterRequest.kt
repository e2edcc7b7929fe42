/*
 * Gson request body for filtering reviews; nullable star level and review type are left out when
 * null, since Gson skips nulls by default.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class ReviewFilterRequest(
    @SerializedName("restaurant_id") private val restaurantId: Long,
    @SerializedName("time_range") private val timeRange: Byte,
    @SerializedName("rating_star") private val starLevel: Byte?,
    @SerializedName("review_type") private val reviewType: Byte?,
    @SerializedName("next_update_time") private val nextItemId: Int?,
    @SerializedName("limit") private val limit: Int
)
