package unnamed

/**
 * A StatusView2 that can also render a list of items.
 */
interface ItemsListView : StatusView2 {

  fun showItems(items: List<UnreadCountInfo>)

}
