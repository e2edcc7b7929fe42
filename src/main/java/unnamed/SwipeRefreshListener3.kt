/*
 * Reloads the restaurant status on the held fragment whenever the user pulls to refresh.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class SwipeRefreshListener3(private val fragment: RestaurantStatusFragment2) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.refreshStatus()
    }
}
