package unnamed

import java.util.Comparator

internal class ValueComparator3<T> : Comparator<BottomButtonData> {
    /**
     * Ascending order by buttonId, using its natural ordering.
     */
    override fun compare(o1: BottomButtonData, o2: BottomButtonData): Int {
        return compareValues(o1.buttonId, o2.buttonId)
    }
}
