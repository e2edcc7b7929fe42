package unnamed

class ScoreDescComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Descending by id, because o2 is compared to o1. Every element must be
        // BottomButtonData.
        return compareValues((o2 as BottomButtonData).id, (o1 as BottomButtonData).id)
    }
}
