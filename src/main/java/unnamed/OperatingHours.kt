/*
 * Gson-mapped rule for one restaurant's hours. It covers a weekday or a special day, closed and
 * override flags, and an optional list of time ranges.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class OperatingHours(
    @SerializedName("restaurant_id") private val restaurantId: Long,
    @SerializedName("type") private val type: Byte,
    @SerializedName("week_day") private val weekDay: Byte?,
    @SerializedName("special_day") private val specialDay: Long?,
    @SerializedName("is_closed") private val isClosed: Boolean,
    @SerializedName("time_ranges") private val timeRanges: List<OpeningHours>?,
    @SerializedName("is_override") private val isOverride: Boolean
)
