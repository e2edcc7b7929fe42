/*
 * A callback told which item moved, with its positions before and after the move.
 */
package unnamed

interface ItemMoveListener {
    fun onItemMoved(fromPosition: Int, item: ItemConfig, toPosition: Int)
}
