/*
 * Status view contract that also receives a list of receipt items to display.
 */
package unnamed

interface ItemListView5 : StatusView2 {
    fun showItems(items: List<ReceiptItem>)
}
