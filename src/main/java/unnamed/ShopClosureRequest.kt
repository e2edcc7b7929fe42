package unnamed

class ShopClosureRequest {

    @oi2("restaurant_id")
    private var restaurantId: Long = 0

    @oi2("from_time")
    private var fromTime: String? = null

    @oi2("to_time")
    private var toTime: String? = null

    @oi2("reason")
    private var reason: Byte? = null

    /**
     * Stays -1 until setStatus is called. A null reason means none was set.
     */
    @oi2("status")
    private var status: Byte = -1

    /**
     * Time strings are stored as given, with no parsing or checks.
     */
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
