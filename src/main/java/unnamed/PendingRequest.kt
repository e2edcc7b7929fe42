/*
 * Gson model of a queued menu request. Fields absent from the JSON keep their zero or null
 * defaults.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class PendingRequest {
    @SerializedName("pending_action")
    val action = 0.toByte()

    @SerializedName("pending_data")
    val data: MenuItemDto? = null

    @SerializedName("request_time")
    val requestTime: Long = 0
}
