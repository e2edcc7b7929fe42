/*
 * Swipe-to-refresh handler that re-runs the owner fragment's filter update on every pull.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener(
    private val owner: TransactionHistoryFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        owner.updateFilterState()
    }
}
