package unnamed

class ValueComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both values are cast to ScheduleSettings whatever T is, and other types throw. Sorts by
        // fromTime, ascending.
        // The preferred merchant's criteria (its only caller): the achieved ones first.
        if (o1 is AchievementLabel && o2 is AchievementLabel) return compareValues(o2.isAchieved, o1.isAchieved)
        return compareValues((o1 as ScheduleSettings).getFromTime(), (o2 as ScheduleSettings).getFromTime())
    }

}
