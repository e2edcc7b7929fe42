/*
 * View contract that reports the position of a selected item.
 */
package unnamed

interface ItemSelectionView : StatusView2 {
    fun onItemSelected(position: Int)
}
