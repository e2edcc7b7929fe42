/*
 * Home-screen tab listener. Selecting tab 0 or 1 moves the view pager to that page, marks the
 * matching tab selected and marks the other unselected. Other positions, a null tab, unselect
 * events and reselect events do nothing.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity

internal class TabSelectionListener constructor(
  private val activity: NewHomeActivity
) : TabLayout.OnTabSelectedListener {

  override fun onTabSelected(tab: TabLayout.Tab?) {
    when (tab?.position) {
      0 -> {
        activity.apply {
          // tab!! cannot throw here, because a null tab gives a null position that matches neither
          // branch.
          binding.viewpager.currentItem = tab!!.position
          updateHomeTab(selected = true)
          updateMeTab(selected = false)
        }
      }
      1 -> {
        activity.apply {
          binding.viewpager.currentItem = tab!!.position
          updateMeTab(selected = true)
          updateHomeTab(selected = false)
        }
      }
    }
  }

  override fun onTabUnselected(tab: TabLayout.Tab?) {}

  override fun onTabReselected(tab: TabLayout.Tab?) {}
}
