/*
 * Orders SortItem values by buttonId, ascending, using compareValues.
 */
package unnamed

class SortKeyComparator : Comparator<SortItem> {
    override fun compare(o1: SortItem, o2: SortItem): Int {
        return compareValues(o1.buttonId, o2.buttonId)
    }
}
