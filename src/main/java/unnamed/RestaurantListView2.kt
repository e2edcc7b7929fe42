/*
 * View contract adding empty-state, time-range detail and list display callbacks to
 * PriceFrameCallback.
 */
package unnamed

interface RestaurantListView2 : PriceFrameCallback {

    fun showEmptyState(isEmpty: Boolean, restaurantCount: Int)
    fun showDetail(timeRanges: TimeRangesResponse)
    fun showList(restaurants: MutableList<DishGuideLinkInfo>)

}
