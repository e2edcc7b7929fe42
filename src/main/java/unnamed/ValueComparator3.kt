/*
 * Orders SortItems by buttonId in ascending order using Kotlin's compareValues.
 */
package unnamed

import java.util.Comparator

internal class ValueComparator3 : Comparator<SortItem> {
    override fun compare(o1: SortItem, o2: SortItem): Int {
        return compareValues(o1.buttonId, o2.buttonId)
    }
}
