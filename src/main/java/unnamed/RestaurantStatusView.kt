/*
 * View contract for the status screen: it receives an update result, a reset, and status changes.
 */
package unnamed

interface RestaurantStatusView : StatusView2 {
    fun onStatusUpdated(restaurantStatus: RestaurantStatus)
    fun onReset()
    fun onStatusChanged(restaurantStatus: RestaurantStatus)
}
