package unnamed

/**
 * viewType and time are fixed at construction. position defaults to 0 and can be changed later.
 */
abstract class TimeSlotItem(val viewType: Int, val time: PreparationTime, var position: Int = 0)
