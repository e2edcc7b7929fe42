/*
 * Returns true for a day whose bit is set in selectedDays, except appliedDay; for example, day 2
 * tests mask 4.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class FilterPredicate(val weekdayAdapter: WeekdayAdapter) : Lambda<Boolean>(1), (Int) -> Boolean {

    override fun invoke(day: Int): Boolean {
        return day != weekdayAdapter.appliedDay &&
                (weekdayAdapter.selectedDays and (1 shl day)) != 0
    }
}
