/*
 * Callback interface that receives an item's position as an Int.
 */
package unnamed

interface ItemPositionListener {
    fun onItemPosition(position: Int)
}
