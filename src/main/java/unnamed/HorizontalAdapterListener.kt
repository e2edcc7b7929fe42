package unnamed

import android.view.View

class HorizontalAdapterListener(val owner: MapRestaurantFragment) : PhotoGuideCallback {
    override fun onItemSelected(index: Int) {
        val adapter = owner.mHorizontalAdapter
        // Indexes out of range are ignored, but the empty check below still runs.
        if (index >= 0 && index < adapter.items.size) {
            adapter.items.removeAt(index)
            adapter.e.f(index, 1)
        }
        // Fires on every call while the list stays empty.
        if (adapter.items.isEmpty()) {
            adapter.emptyListener.onListEmpty()
        }
    }

    override fun onDismissed() {
        owner.binding.photoGuideView.visibility = View.GONE
        owner.binding.photoGuideBackground.visibility = View.GONE
    }
}
