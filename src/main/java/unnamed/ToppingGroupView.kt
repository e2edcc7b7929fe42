/*
 * View contract adding display of a list of topping group models to StatusView2.
 */
package unnamed

interface ToppingGroupView : StatusView2 {
    fun showToppingGroups(response: List<MenuItemModel>)
}
