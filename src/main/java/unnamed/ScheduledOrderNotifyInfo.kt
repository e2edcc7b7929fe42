package unnamed

/**
 * When no count is supplied, orderCount defaults to 0.
 */
data class ScheduledOrderNotifyInfo(@oi2("order_count") val orderCount: Int = 0)
