/*
 * Handles selection changes in the map fragment's horizontal list of chosen restaurants. It
 * removes the chosen entry and, once the list is empty, hides the list and the submit button.
 */
package unnamed

import android.view.View

class HorizontalAdapterListener(val owner: MapRestaurantFragment) : PhotoGuideCallback {
    override fun onItemSelected(index: Int) {
        val adapter = owner.horizontalAdapter
        // Out-of-range indexes remove nothing, but the empty check below still runs.
        if (index >= 0 && index < adapter.restaurants.size) {
            adapter.restaurants.removeAt(index)
            // Tells the adapter about the single removed row so it can animate it, without
            // rebinding the whole list.
            adapter.notifyItemRangeRemoved(index, 1)
        }
        // This runs after every selection, so an already empty list triggers the dismissal again.
        if (adapter.restaurants.isEmpty()) {
            adapter.callback.onDismissed()
        }
    }

    override fun onDismissed() {
        owner.binding!!.recyclerSelectedRestaurant.visibility = View.GONE
        owner.binding!!.btnSubmit.visibility = View.GONE
    }
}
