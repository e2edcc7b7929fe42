package unnamed

/**
 * Setters are private; fields that are never set keep 0, or null for the order code.
 */
class OrderTimeInfo {
    @oi2("order_code")
    var orderCode: String? = null
        private set

    @oi2("deliver_time")
    var deliverTime: Long = 0
        private set

    @oi2("prepare_time")
    var prepareTime: Int = 0
        private set

    @oi2("actual_prepare_time")
    var actualPrepareTime: Int = 0
        private set
}
