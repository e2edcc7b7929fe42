/*
 * View contract that adds a callback for displaying one restaurant to OnResultListener.
 */
package unnamed

interface RestaurantListView : OnResultListener{
    fun showRestaurant(restaurant: MenuItemModel)
}
