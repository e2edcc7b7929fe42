/*
 * Immutable value holding three integers, id, text and icon, with data-class equality.
 */
package unnamed

data class BottomButtonData(
    val id: Int,
    val text: Int,
    val icon: Int
)
