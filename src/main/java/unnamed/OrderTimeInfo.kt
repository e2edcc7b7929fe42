/*
 * Gson model of an order's timing. Because the setters are private, Gson fills the fields by
 * reflection, and absent keys leave null or 0.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class OrderTimeInfo {
    @SerializedName("order_code")
    var orderCode: String? = null
        private set

    @SerializedName("deliver_time")
    var deliverTime: Long = 0
        private set

    @SerializedName("prepare_time")
    var prepareTime: Int = 0
        private set

    @SerializedName("actual_prepare_time")
    var actualPrepareTime: Int = 0
        private set
}
