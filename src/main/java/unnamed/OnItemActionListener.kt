/*
 * Callbacks a list sends on cancel and on per-position remove, toggle and select.
 */
package unnamed

interface OnItemActionListener {
    fun onCancel()

    fun onItemRemoved(position: Int)

    fun onItemToggled(position: Int, isSelected: Boolean)

    fun onItemSelected(position: Int)
}
