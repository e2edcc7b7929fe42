/*
 * View contract that adds showing a list of menu items to StatusView2.
 */
package unnamed

interface MenuItemsView : StatusView2 {
    fun showMenuItems(menuItemList: List<ItemViewModel>)
}
