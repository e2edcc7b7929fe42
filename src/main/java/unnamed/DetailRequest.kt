package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of notification get_detail.
 */
class DetailRequest(
    @SerializedName("notification_id")
    private val notificationId: Int,
    @SerializedName("restaurant_id")
    private val restaurantId: Long
)
