/*
 * Base fragment for one list page of the menu manager. Subclasses supply the adapter and the
 * loading logic. updateItems refills the adapter and filters it by the current sortType and
 * filterType. Empty-state changes are mirrored into the parent fragment. The layout assumes its
 * parent is a MenuManagementFragment, and it reads the parent's tab visibility and empty view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

abstract class BaseMenuListFragment<P : BasePresenter<*>> : PageWithActivityCallback<MenuViewMenuListBinding, P>(), StatusView2 {
    /**
     * Both values are passed to MenuItemAdapter.filterItems on every updateItems call. Change them
     * before calling updateItems.
     */
    var sortType: Int = 0
    var filterType: Int = 0
    var menuId: String? = null

    /**
     * Taken from the "need_update_theme" argument in onViewCreated. When true, the status bar
     * theme is reapplied on each resume.
     */
    var needUpdateTheme: Boolean = false

    open fun onDataEmpty() {}

    abstract fun loadData()
    abstract fun createAdapter(): MenuItemAdapter

    abstract fun onMenuChanged(sort: Int, filter: Int)

    open fun updateItems(data: List<MenuItemModel>) {
        UIUtils.updateEmptyState(this, data)
        // Replaces the adapter's whole item list with data, then applies the sort and filter.
        // Duplicate items are kept as given.
        createAdapter().apply {
            allItems.clear()
            allItems.addAll(data)
            MenuItemAdapter.filterItems(this, sortType, filterType)
        }

        with(binding as MenuViewMenuListBinding) {
            // The count check stops a second divider decoration from being added on later
            // refreshes. The divider style depends on whether the parent's tab titles are visible
            // at first load.
            if (menuRecycler.itemDecorationCount == 0) {
                menuRecycler.addItemDecoration(
                    SectionDividerDecoration2(
                        requireContext(),
                        ((parentFragment as MenuManagementFragment).binding as MenuManagementBinding).menuTabTitles.visibility == View.VISIBLE
                    )
                )
            }
        }
    }

    fun setBottomSpacing(draftEnabled: Boolean) {
        // Leaves 68dp of space below the list when the draft option is on, otherwise 5dp. This
        // applies only when the recycler sits in a FrameLayout.
        val bottomMarginDp = if (draftEnabled) 68f else 5f
        with(binding as MenuViewMenuListBinding) {
            val lp = menuRecycler.layoutParams
            if (lp is FrameLayout.LayoutParams) {
                lp.bottomMargin = UIUtils.dpToPx(bottomMarginDp).toInt()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needUpdateTheme) {
            applyStatusBarTheme()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            with(it as MenuViewMenuListBinding) {
                menuRecycler.apply {
                    UIUtils.setVerticalLayout(this, context)
                    setHasFixedSize(true)
                    adapter = createAdapter()
                }
                swipeRefresh.setOnRefreshListener(SwipeRefreshListener5(this@BaseMenuListFragment))
            }
        }
        // Read after super so the binding already exists. Missing arguments give false.
        needUpdateTheme = arguments?.getBoolean("need_update_theme", false) ?: false
    }

    override fun findEmptyView(): View = (binding as MenuViewMenuListBinding).emptyView

    /**
     * Shows the empty view here and also in the parent fragment, so the two stay in step.
     */
    override fun showEmptyView() {
        super.showEmptyView()
        (requireParentFragment() as BasePresenterFragment<*>).showEmptyView()
    }

    open fun onPullRefresh() {
        // do nothing
    }

    /**
     * Hides the empty view in both this fragment and its parent.
     */
    override fun hideEmptyView() {
        super.hideEmptyView()
        (requireParentFragment() as BasePresenterFragment<*>).hideEmptyView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MenuViewMenuListBinding =
        MenuViewMenuListBinding.inflate(inflater, container, false)

    companion object {
        const val EMPTY_FLAG = 0
    }
}
