package unnamed

/**
 * Values of the "select_mode" extra of the calendar picker.
 */
object SelectionMode {
    const val SINGLE: Byte = 0
    const val MULTIPLE: Byte = 1
    const val RANGE: Byte = 2
}
