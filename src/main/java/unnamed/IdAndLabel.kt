/*
 * Immutable pair of an integer ID and an optional text label.
 */
package unnamed

class IdAndLabel @JvmOverloads constructor(val id: Int, val label: String?, checked: Boolean = false)
