package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The menu change a menu notification is about: the dish or the topping template concerned and,
 * for a rejected change, the reason.
 */
class NotificationAction2 {
    @SerializedName("dish_id")
    var dishId: Long = 0
        private set

    @SerializedName("template_id")
    var templateId: Long = 0
        private set

    @SerializedName("reason")
    var reason: String? = null
        private set
}
