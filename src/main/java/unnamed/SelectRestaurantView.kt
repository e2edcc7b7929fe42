package unnamed

/**
 * The restaurant picker as its presenter sees it.
 */
interface SelectRestaurantView : StatusView2 {
    fun showItems(restaurants: List<RestaurantInfo>)
}
