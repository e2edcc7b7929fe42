/*
 * On a pull to refresh, calls the owner's onResult and then posts a ForceUpdateEvent with false.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener4(private val owner: ScheduledOrderListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        owner.onResult()
        EventBus2.post(ForceUpdateEvent(false))
    }
}
