/*
 * Orders DiscountSummary values by largeOrder, largest first, by comparing negated values.
 */
package unnamed

class DescendingCountComparator<T> : Comparator<DiscountSummary> {

    override fun compare(o1: DiscountSummary, o2: DiscountSummary): Int {
        return compareValues(-o1.largeOrder, -o2.largeOrder)
    }
}
