/*
 * Dismisses the fragment's prompt whenever a tab is selected. Unselect and reselect events are
 * ignored.
 */
package unnamed

import com.google.android.material.tabs.TabLayout

class TabSelectionHandler(private val fragment: SwitchStoreFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = fragment.dismissPrompt()
    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
