/*
 * Gson-mapped cancel details for an order; private setters leave deserialisation as the only
 * writer, and missing keys keep false, 0, 0 and null.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class OrderCancelInfo {
    @SerializedName("allow_cancel")
    var allowCancel: Boolean = false
        private set

    @SerializedName("type")
    var type: Byte = 0
        private set

    @SerializedName("time")
    var time: Long = 0L
        private set

    @SerializedName("reason")
    var reason: String? = null
        private set
}
