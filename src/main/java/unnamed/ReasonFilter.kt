/*
 * Gson request body gathering optional reasons: price updates, out-of-stock items, commission, a
 * busy period and a list of other reason codes. Each setter replaces its part; unset parts stay
 * null.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class ReasonFilter {

    @SerializedName("price_updates")
    private var priceUpdates: OrderItemsRequest? = null

    @SerializedName("out_of_stock")
    private var outOfStock: DishToppingRequest? = null

    @SerializedName("commission")
    private var commission: Commission? = null

    @SerializedName("busy_info")
    private var busyInfo: BusyInfo? = null

    @SerializedName("other_reason_types")
    private val otherReasonTypes: ArrayList<Int>

    init {
        otherReasonTypes = ArrayList()
    }

    /**
     * Keeps the list free of duplicates, so adding 2 twice leaves one entry.
     */
    fun addOtherReasonType(otherReasonType: Int) {
        if (otherReasonTypes.contains(otherReasonType).not()) {
            otherReasonTypes.add(otherReasonType)
        }
    }

    fun setOutOfStock(request: DishToppingRequest?) {
        this.outOfStock = request
    }

    fun setPriceUpdates(request: OrderItemsRequest?) {
        this.priceUpdates = request
    }

    /**
     * True as soon as any stored code is 2 or 3.
     */
    fun hasBusyReason(): Boolean {
        for (i in otherReasonTypes) {
            if (i == 2 || i == 3) {
                return true
            }
        }
        return false
    }

    fun setCommission(request: Commission?) {
        this.commission = request
    }

    fun setBusyInfo(startTime: Long, endTime: Long, status: Byte) {
        // Busy info is built only when both times are positive, otherwise the previous value
        // stays; a status of -1 leaves the reason unset.
        if (startTime > 0 && endTime > 0) {
            busyInfo = BusyInfo(startTime, endTime)
            if (status.toInt() != -1) {
                busyInfo?.setReason(status)
            }
        }
    }

    /**
     * Commission type defaults to 1 when not given.
     */
    class Commission(@field:SerializedName("value") private val value: Double,
                     @field:SerializedName("type") private val type: Int = 1)

    class BusyInfo(startTime: Long, endTime: Long) {
        /**
         * Times are divided by 1000 with truncation, e.g. 1500999 becomes 1500.
         */
        @SerializedName("from_time")
        private val fromTime: Long = startTime / 1000

        @SerializedName("to_time")
        private val toTime: Long = endTime / 1000

        @SerializedName("reason")
        private var reason: Byte? = null

        fun setReason(reason: Byte?) {
            this.reason = reason
        }
    }
}
