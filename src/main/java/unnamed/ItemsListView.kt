package unnamed

/**
 * A StatusView that can also render a list of items.
 */
interface ItemsListView : StatusView {

  fun showItems(items: List<UnreadCountInfo>)

}
