package unnamed

/**
 * One entry of a transaction report's order list: the restaurant and one of its order codes ("" for
 * the restaurant's own row).
 */
data class SortSpec(val restaurantId: Long, val field: String) {
    /**
     * The order code the entries are sorted and searched by.
     */
    val key: String
        get() = this.field
}
