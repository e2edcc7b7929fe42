/*
 * Gson fills the notification list and next_item_id, which start empty and 0 when the JSON omits
 * them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NotificationsResponse : ErrorResponse2() {
    @SerializedName("next_item_id")
    var nextItemId: Int = 0
        private set
    @SerializedName("notifications")
    val notifications = ArrayList<Notification2>()
}
