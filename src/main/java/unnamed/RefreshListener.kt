/*
 * Pull-to-refresh listener that reloads the rating list through the fragment's loadRatingList on
 * every refresh.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(fragment: RatingMenuFragment) : SwipeRefreshLayout.OnRefreshListener {
    private final val fragment: RatingMenuFragment
    override fun onRefresh() {
        fragment.loadRatingList()
    }

    init {
        this.fragment = fragment
    }
}
