/*
 * Gson model of a notification action. type, url and orderInfo have private setters, so they are
 * filled only from their JSON keys, and data is private and not exposed.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NotificationAction {

    @SerializedName("type")
    var type: Byte = 0
        private set

    @SerializedName("data")
    private var data: String? = null

    @SerializedName("url")
    var url: String? = null
        private set

    @SerializedName("order_info")
    var orderInfo: ServiceOrderInfo? = null
        private set
}
