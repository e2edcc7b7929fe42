/*
 * View contract for lists of MessageArrivedLog2: full and filtered lists, selected ids, and batch
 * results.
 */
package unnamed

interface MenuView2 : StatusView2 {
    fun showItems(items: List<MessageArrivedLog2>)
    fun showFilteredItems(items: List<MessageArrivedLog2>)
    fun showSelectedIds(selectedIds: List<Int>)
    fun showBatchResult(itemIds: List<Int>, type: Byte, isChanged: Boolean)
}
