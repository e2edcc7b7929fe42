/*
 * Re-applies the owner report fragment's filter state each time a swipe-to-refresh is triggered.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshHandler(val owner: ReportFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        owner.updateFilterState()
    }
}
