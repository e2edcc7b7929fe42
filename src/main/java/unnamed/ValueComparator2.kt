/*
 * Compares two values, cast to AchievementLabel, by their isAchieved field in ascending order.
 */
package unnamed

class ValueComparator2<T>: Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as AchievementLabel).isAchieved,(o2 as AchievementLabel).isAchieved)
    }
}
