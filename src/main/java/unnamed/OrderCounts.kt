package unnamed

/**
 * Number of orders in each state and their [total]
 */
class OrderCounts(@JvmField val totalAutoConfirmed: Int, @JvmField val totalPreparing: Int, @JvmField val totalPickup: Int) {
    /**
     * Computed once at construction, e.g. 2 + 3 + 1 = 6; the parts are vals, so it stays
     * consistent.
     */
    @JvmField
    val total = totalAutoConfirmed + totalPreparing + totalPickup
}
