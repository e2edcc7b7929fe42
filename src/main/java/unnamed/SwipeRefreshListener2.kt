/*
 * Re-requests the promotion history each time the user pulls to refresh.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener2(val host: PromotionHistoryFragment) : SwipeRefreshLayout.OnRefreshListener {

	override fun onRefresh() {
		host.requestPromotionHistory()
	}
}
