/*
 * View contract that adds showing a list of RestaurantInfo entries to StatusView2.
 */
package unnamed

interface ItemListView : StatusView2 {
    fun showItems(items: List<RestaurantInfo>)
}
