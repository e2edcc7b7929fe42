package unnamed

/**
 * Number of orders in each state and their [total]
 */
class OrderCounts(@JvmField val autoConfirmed: Int, @JvmField val preparing: Int, @JvmField val pickup: Int) {
    /**
     * Computed once at construction, e.g. 2 + 3 + 1 = 6; the parts are vals, so it stays
     * consistent.
     */
    @JvmField
    val total = autoConfirmed + preparing + pickup
}
