/*
 * Gson request body listing the notification ids to dismiss for one restaurant.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NotificationDismissRequest(
    @field:SerializedName("notification_ids")
    private val notificationIds: List<Int>, @field:SerializedName("restaurant_id")
    private val restaurantId: Long)
