/*
 * A status view that also shows a list of items, with a flag for when no more data follows.
 */
package unnamed

interface ItemListView2 : StatusView2 {
  fun showItems(items: List<BaseViewTypeItem>, noMoreData: Boolean)
}
