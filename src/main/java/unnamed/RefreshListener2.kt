/*
 * Reloads the owner's feedback summary whenever the user swipes to refresh.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener2(val owner: RatingOrderFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        owner.loadFeedbackSummary()
    }
}
