/*
 * Item base holding a view type, a preparation time and a mutable position that the extra getters
 * read.
 */
package unnamed

abstract class TimeSlotItem(val viewType: Int, val time: PreparationTime, var position: Int = 0) {
    val timeSlot: PreparationTime get() = time

    val preparationTime: PreparationTime get() = time

    val warningTextRes: Int get() = position

    val warning: Int get() = position
}
