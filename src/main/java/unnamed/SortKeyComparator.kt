package unnamed

class SortKeyComparator<T> : Comparator<BottomButtonData> {
    override fun compare(o1: BottomButtonData, o2: BottomButtonData): Int {
        // Sorts by buttonId in ascending order, and compareValues puts null before any value.
        return compareValues(o1.buttonId, o2.buttonId)
    }
}
