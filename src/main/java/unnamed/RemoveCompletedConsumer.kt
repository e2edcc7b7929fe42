/*
 * Event consumer that handles RestaurantRequest2 events by marking the matching restaurant in the
 * fragment's adapter as selected and refreshing only that row; other event types are ignored.
 */
package unnamed

class RemoveCompletedConsumer(val owner: SwitchStoreFragment) : ThrowingConsumer<Any?> {
    override fun accept(event: Any?) {
        val e = event as BaseEvent
        if (e is RestaurantRequest2) {
            val adapter = owner.staffAdapter
            val restaurantId = e.restaurantId
            val restaurants = adapter.restaurants
            // Mark the last matching, not yet selected restaurant and refresh its row
            for (index in restaurants.size - 1 downTo 0) {
                val item = restaurants[index]
                if (item != null && item.restaurantId == restaurantId && !item.isSelected) {
                    adapter.restaurants[index].isSelected = true
                    adapter.notifyItemChanged(index)
                    // Returning here means at most one row changes per event.
                    return
                }
            }
        }
    }
}
