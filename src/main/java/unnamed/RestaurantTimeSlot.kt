package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped restaurant time slot; each SerializedName gives the JSON key, and only id may be
 * null.
 */
class RestaurantTimeSlot(
    @SerializedName("restaurant_id")
    private val resId: Long,
    @SerializedName("content")
    private val content: String,
    @SerializedName("start_time")
    private val startTime: Long,
    @SerializedName("end_time")
    private val endTime: Long,
    @SerializedName("id")
    private val id: Int?
)
