package unnamed

import com.google.gson.annotations.SerializedName

/**
 * An event the express push channel delivers about one order: its code, status and a JSON payload
 * whose shape depends on the event's code.
 */
class OrderEvent {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("order_code")
    var orderCode: String? = null

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("payload")
    var payload: String? = null

    @SerializedName("sound_name")
    var soundName: String? = null
}
