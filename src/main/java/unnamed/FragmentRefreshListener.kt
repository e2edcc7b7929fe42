/*
 * On swipe-to-refresh, calls the fragment's onOrderRemoved, then posts ForceUpdateEvent(false) to
 * EventBus2, in that order.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class FragmentRefreshListener(private val fragment: ProcessingListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.onOrderRemoved()
        EventBus2.post(ForceUpdateEvent(false))
    }
}
