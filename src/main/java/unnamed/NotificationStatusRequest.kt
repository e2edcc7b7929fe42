/*
 * Gson request body naming a restaurant, a list of notification ids and a status byte.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class NotificationStatusRequest(
    @SerializedName("notification_ids")
    private val notificationIds: List<Int>,
    @SerializedName("status")
    private val status: Byte,
    @SerializedName("restaurant_id")
    private val restaurantId: Long
)
