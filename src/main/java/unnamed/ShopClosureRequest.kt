/*
 * Gson request body for a restaurant closure, made of a restaurant id, from and to time strings,
 * an optional reason byte and a status byte; every field is private and filled through its setter.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class ShopClosureRequest {

    @SerializedName("restaurant_id")
    private var restaurantId: Long = 0

    @SerializedName("from_time")
    private var fromTime: String? = null

    @SerializedName("to_time")
    private var toTime: String? = null

    @SerializedName("reason")
    private var reason: Byte? = null

    /**
     * Stays -1 unless setStatus is called.
     */
    @SerializedName("status")
    private var status: Byte = -1

    fun setFromTime(fromTimeString: String?) {
        this.fromTime = fromTimeString
    }

    fun setReason(reason: Byte?) {
        this.reason = reason
    }

    fun setRestaurantId(restaurantId: Long) {
        this.restaurantId = restaurantId
    }

    fun setStatus(status: Byte) {
        this.status = status
    }

    fun setToTime(toTimeString: String?) {
        this.toTime = toTimeString
    }
}
