/*
 * Swipe-to-refresh listener that reloads the fragment's staff list on each pull.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener5(val fragment: StaffManagementFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadStaffList()
    }
}
