package unnamed

import com.google.android.material.tabs.TabLayout
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity

internal class TabSelectionListener constructor(
  private val activity: NewHomeActivity
) : TabLayout.OnTabSelectedListener {

  override fun e3(tab: TabLayout.Tab?) {
    // Only 0 and 1 are handled; a null tab or any other value changes nothing.
    when (tab?.e) {
      0 -> {
        activity.apply {
          // The selected tab is marked before the other one is cleared.
          binding.viewPager.currentItem = tab!!.e
          updateHomeTab(selected = true)
          updateMeTab(selected = false)
        }
      }
      1 -> {
        activity.apply {
          binding.viewPager.currentItem = tab!!.e
          updateMeTab(selected = true)
          updateHomeTab(selected = false)
        }
      }
    }
  }

  override fun E6(tab: TabLayout.Tab?) {}

  override fun a1(tab: TabLayout.Tab?) {}
}
