package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener5(private val fragment: BaseMenuListFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadData()
        val binding: MenuListBinding = fragment.binding as MenuListBinding
        // The spinner is cleared as soon as loadData returns.
        binding.swipeRefresh.isRefreshing = false
    }
}
