/*
 * Sorts AvailabilityTimeRange items by fromInSeconds, ascending. Elements of any other type throw
 * ClassCastException.
 */
package unnamed

 internal class PositionComparator<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        val orderFrom = (first as AvailabilityTimeRange).fromInSeconds
        val anotherOrderFrom = (second as AvailabilityTimeRange).fromInSeconds
        return compareValues(orderFrom, anotherOrderFrom)
    }
}
