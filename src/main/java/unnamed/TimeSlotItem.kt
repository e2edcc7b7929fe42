package unnamed

/**
 * A row of the preparation-time editor: its layout as the view type, the time it edits, and in
 * position the string resource of its validation warning (0 when valid).
 */
open class TimeSlotItem(val viewType: Int, val time: PreparationTime) {
    var position: Int = 0
}
