package unnamed

/**
 * Orders the actions moved into the "more" popup by buttonId, ascending.
 */
class PopupActionComparator : Comparator<SortItem> {
    override fun compare(o1: SortItem, o2: SortItem): Int {
        return compareValues(o1.buttonId, o2.buttonId)
    }
}
