/*
 * Swaps the promotion tab fragment's child pages on tab selection and then refreshes its filters.
 * Child pages are found by tags equal to the tab title strings, so the old page is looked up
 * through selectedTabIndex before that index is overwritten.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import com.dornelia.foody.nowmerchant.R

class TabSelectionListener4(private val presenter: PromotionTabFragment) : TabLayout.OnTabSelectedListener{
    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) { //Do nothing
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val title = presenter.getString(PromotionTabFragment.tabTitleResIds[tab.position])
        val selectedFragment = presenter.childFragmentManager.findFragmentByTag(title)
        val oldFragment = presenter.childFragmentManager.findFragmentByTag(presenter.getString(PromotionTabFragment.tabTitleResIds[presenter.selectedTabIndex]))
        // Tabs 0, 1 and 2 pass status codes 2, 1 and 4. Any other position switches nothing but
        // still updates the index.
        when (tab.position) {
            0 -> PromotionTabFragment.showStatusFragment(presenter, selectedFragment, oldFragment, 2, title)
            1 -> PromotionTabFragment.showStatusFragment(presenter, selectedFragment, oldFragment, 1, title)
            2 -> PromotionTabFragment.showStatusFragment(presenter, selectedFragment, oldFragment, 4, title)
        }
        presenter.selectedTabIndex = tab.position
        presenter.findPromotionListFragment()?.let { fragment ->
            val fgType = when (fragment.tabIndex) {
                0 -> R.string.fd_all_creator
                1 -> R.string.fd_merchant
                else -> R.string.fd_delivery_now
            }
            val selectedFragment1 = presenter.getString(fgType)
            // Maps the chosen string back to a code; for example, tabIndex 1 gives fd_merchant and
            // code 1, and any tabIndex above 1 gives code 2.
            val creatorType = when (fgType) {
                R.string.fd_all_creator -> 0
                R.string.fd_delivery_now -> 2
                R.string.fd_merchant -> 1
                else -> 0
            }
            presenter.updateCreatorFilter(selectedFragment1, creatorType)
        }
        presenter.updateDateFilter()
    }
}
