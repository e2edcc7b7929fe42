/*
 * Callback that receives the position of a selected entry.
 */
package unnamed

interface SelectionListener2 {
    fun onSelected(position: Int)
}
