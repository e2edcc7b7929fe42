package unnamed

/**
 * One order statistic: a count and its type, both 0 until set by deserialization.
 */
class OrderStatsItem {
    @oi2("count")
    val count: Int = 0

    @oi2("type")
    val type: Byte = 0
}
