/*
 * Shows the home page that matches the selected tab; unselecting or reselecting a tab does
 * nothing.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import com.dornelia.foody.nowmerchant.utils.PageType

class TabSelectionListener3(private val homeFragment: HomeFragment)
    : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Each tab's tag must hold a PageType, or the cast throws.
        homeFragment.showPage(tab.tag as PageType)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
