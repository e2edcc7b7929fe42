/*
 * Reacts to a tab change on the menu screen by restyling the tab titles, swapping the dish or
 * topping list into the holder, refreshing the status filter label, and updating the empty view
 * and the Select button. It reads the fragment's binding with a non-null assertion, so it must
 * only run while the fragment's view exists.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.dornelia.foody.nowmerchant.R

class MenuTabSelectListener : TabLayout.OnTabSelectedListener {

    private val fragment: MenuManagementFragment

    constructor(fragment : MenuManagementFragment){
        this.fragment = fragment
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        //do nothing
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        val tabTitleIds = MenuManagementFragment.tabTitleIds
        run {
            val binding = fragment.binding!!
            // Each tab's custom view is rebound to reach its title; the chosen tab turns bold
            // orange and the rest normal black, while tabs without a custom view are skipped.
            for (i in 0 until binding.menuTabTitles.tabCount) {
                val tabView = binding.menuTabTitles.getTabAt(i)?.let {
                    tabView -> tabView.customView?.let {
                        tabLayout -> TabDotBinding.bind(tabLayout).title
                    }
                }

                if (i == position) {
                    tabView?.setTypeface(null, Typeface.BOLD)
                    tabView?.setTextColor(UIUtils.getFragmentThemeColor(fragment, R.color.orange))
                } else {
                    tabView?.setTypeface(null, Typeface.NORMAL)
                    tabView?.setTextColor(UIUtils.getFragmentThemeColor(fragment, R.color.new_black))
                }
            }
        }
        // Position 0 selects the dish list; any other position selects the topping list.
        fragment.selectedFilter = if (tab.position == 0) fragment.dishFragment else fragment.toppingFragment
        // The title is read from tabTitleIds at the tab position, so it needs an entry for every
        // tab.
        UIUtils.replaceFragment(fragment, R.id.menu_fragment_holder, fragment.selectedFilter!!, fragment.getString(tabTitleIds[tab.position]))

        val filter = fragment.selectedFilter!!
        val sortType = filter.sortType
        val binding = fragment.binding!!
        // Sort type 0 shows the generic availability label with the tick flag on; 1 shows the
        // available label and any other value the unavailable label.
        fragment.bindFilterText(
            binding.menuFilter.chooseStatus.tvFilterText,
            fragment.getString(if(sortType == 0) R.string.menu_availability else if (sortType == 1) R.string.menu_dish_available else R.string.menu_dish_unavailable),
            sortType == 0,
            binding.menuFilter.chooseStatus.ivTick,
            binding.menuFilter.chooseStatus.flFilterRoot
        )

        fragment.updateFilterLabels()
        // Before the list fragment is added, the menu refresh and the empty-view toggle are
        // skipped.
        if (filter.isAdded) {
            filter.onMenuChanged(filter.sortType, filter.filterType)
            val adapter = filter.createAdapter()
            if (adapter.items.isEmpty()) {
                fragment.showEmptyView()
            } else {
                fragment.hideEmptyView()
            }
        }

        // handle Select button
        if (tab.position == 1) {
            // The topping tab always hides Select; the dish tab shows it only when the dish
            // adapter has items.
            fragment.binding!!.btnSelect.visibility = View.GONE
        } else {
            fragment.binding!!.btnSelect.visibility = if (fragment.dishFragment.createAdapter().items.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        //do nothing
    }
}
