package unnamed

/**
 * Orders the popup rows by buttonId, ascending.
 */
class PopupItemComparator : Comparator<SortItem> {
    override fun compare(o1: SortItem, o2: SortItem): Int {
        return compareValues(o1.buttonId, o2.buttonId)
    }
}
