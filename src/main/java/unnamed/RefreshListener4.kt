/*
 * Swipe-to-refresh handler that updates the report menu's filter state, but only while the
 * fragment reports itself available.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener4(private val fragment: ReportMenuFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
      if (fragment.isAvailable) {
        fragment.updateFilterState()
      }
    }
}
