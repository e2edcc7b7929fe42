package unnamed

class ReasonFilter {

    @oi2("price_updates")
    private var priceUpdates: OrderItemsRequest? = null

    @oi2("out_of_stock")
    private var outOfStock: DishToppingRequest? = null

    @oi2("commission")
    private var commission: Commission? = null

    @oi2("busy_info")
    private var busyInfo: BusyInfo? = null

    @oi2("other_reason_types")
    private val otherReasonTypes: ArrayList<Int>

    init {
        otherReasonTypes = ArrayList()
    }

    /**
     * Keeps otherReasonTypes free of duplicates, so adding the same value twice leaves a single
     * entry.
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
     * True if any recorded type is 2 or 3. An empty list gives false.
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

    /**
     * Nothing is stored unless both times are positive, so an earlier busyInfo stays. A status of
     * -1 leaves the reason null.
     */
    fun setBusyInfo(startTime: Long, endTime: Long, status: Byte) {
        if (startTime > 0 && endTime > 0) {
            busyInfo = BusyInfo(startTime, endTime)
            if (status.toInt() != -1) {
                busyInfo?.setReason(status)
            }
        }
    }

    class Commission(@field:oi2("value") private val value: Double,
                     @field:oi2("type") private val type: Int = 1)

    /**
     * Both times are divided by 1000 with integer truncation. For example, 1999 becomes 1.
     */
    class BusyInfo(startTime: Long, endTime: Long) {
        @oi2("from_time")
        private val fromTime: Long = startTime / 1000

        @oi2("to_time")
        private val toTime: Long = endTime / 1000

        @oi2("reason")
        private var reason: Byte? = null

        fun setReason(reason: Byte?) {
            this.reason = reason
        }
    }
}
