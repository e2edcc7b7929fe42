/*
 * A swipe-to-refresh handler that calls the owner's onResult, then posts a ForceUpdateEvent(false)
 * on EventBus2.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener3(private val owner: ConfirmedListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        owner.onResult()
        EventBus2.post(ForceUpdateEvent(false))
    }
}
