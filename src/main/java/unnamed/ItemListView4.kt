/*
 * Adds a callback for showing a list of items to the status view contract.
 */
package unnamed

interface ItemListView4 : StatusView2 {
    fun showItems(items: List<BaseViewTypeItem>)
}
