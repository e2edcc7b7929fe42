/*
 * Restyles every tab each time a tab is selected: the selected tab's title turns bold and orange,
 * and all other titles turn normal and new_black. Unselect and reselect events do nothing.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.view.SeaTabLayout

class TabColorizer(private val mTabLayout: SeaTabLayout) : TabLayout.OnTabSelectedListener {

  override fun onTabSelected(tab: TabLayout.Tab?) {
    for (i in 0 until mTabLayout.tabCount) {
      val tabLayoutTab = mTabLayout.getTabAt(i)

      // Every tab must exist and have a TextView as its custom view; otherwise the !! checks
      // throw.
      val textView = tabLayoutTab!!.customView!! as TextView
      val binding = NormalTabBinding(textView, textView)
      // A null tab matches no position, so every title is drawn normal.
      if (tab != null && i == tab.position) {
        binding.tabTitle.setTypeface(null, Typeface.BOLD)
        binding.tabTitle.setTextColor(ContextCompat.getColor(mTabLayout.context, R.color.orange))
      } else {
        binding.tabTitle.setTypeface(null, Typeface.NORMAL)
        binding.tabTitle.setTextColor(ContextCompat.getColor(mTabLayout.context, R.color.new_black))
      }
    }
  }

  override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

  override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
