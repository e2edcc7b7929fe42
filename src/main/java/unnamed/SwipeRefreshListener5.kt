/*
 * On pull-to-refresh, asks the fragment to load data, then clears the refreshing indicator right
 * after that call returns.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener5(private val fragment: BaseMenuListFragment<*>) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadData()
        val binding: MenuViewMenuListBinding = fragment.binding as MenuViewMenuListBinding
        binding.swipeRefresh.isRefreshing = false
    }
}
