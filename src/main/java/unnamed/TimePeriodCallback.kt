/*
 * View contract notified with a RestaurantStatus when a time period is selected.
 */
package unnamed

interface TimePeriodCallback : StatusView2 {
    fun onTimePeriodSelected(status: RestaurantStatus)
}
