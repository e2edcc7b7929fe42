/*
 * A status view that can also render a list of DishItem rows.
 */
package unnamed

interface DishListView : StatusView2 {
    fun showDishList(list: List<DishItem>)
}
