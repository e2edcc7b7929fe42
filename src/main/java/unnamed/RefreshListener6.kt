/*
 * On a swipe-to-refresh gesture, calls the owning history fragment's onResult and then posts a
 * ForceUpdateEvent with false on the app event bus.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener6(private val owner: HistoryOrderListFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        owner.onResult()
        AppEventBus.post(ForceUpdateEvent(false))
    }

}
