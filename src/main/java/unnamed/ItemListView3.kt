/*
 * Menu list view contract: shows items, an empty state or the selected category.
 */
package unnamed

interface ItemListView3 : BaseView, StatusView2 {

    fun showMenuItems(
        list: List<RestaurantInfo2>,
        mustClearRefreshing: Boolean
    )

    fun showEmptyState()

    fun showCategory(selected: ProvinceModel)
}
