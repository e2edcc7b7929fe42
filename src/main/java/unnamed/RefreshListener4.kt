package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener4(private val scrollListener: ReportMenuFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
      // Pull-to-refresh does nothing unless the fragment reports isAvailable.
      if (scrollListener.isAvailable) {
        scrollListener.updateFilterState()
      }
    }
}
