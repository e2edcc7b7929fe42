/*
 * Screen with two tabs over a fragment container and an optional action bar. inflateBinding builds
 * the view binding by hand and fails fast when a required child view is missing. onViewCreated
 * then adds the tabs, attaches TabSelectionListener2, selects the first tab and sets the bar's
 * visibility and listener. createPresenter builds a RatingPresenter and injects it from the user
 * component. The bar's navigation button goes to handleBackPress, and its right-action and title
 * clicks do nothing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.rating.RatingPresenter

class RatingFragment
  : BaseViewFragment<TabLayoutBinding, RatingPresenter>(), FdActionBar.FdActionBarListener {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Tabs are added unselected, in resourceIds order, so no selection happens before the listener
    // is attached below.
    for (resId in resourceIds) {
      val tab = binding!!.tabLayout.newTab()
      tab.setText(resId)
      binding!!.tabLayout.addTab(tab, false)
    }
    val tabSelectionListener = TabSelectionListener2(this)
    binding!!.tabLayout.addOnTabSelectedListener(tabSelectionListener)
    // Selecting only after the listener is added means the listener receives tab 0's selection; in
    // the reverse order it would not be notified.
    binding!!.tabLayout.getTabAt(0)!!.select()
    // The title bar shows only when need_show_title_bar is true; missing arguments or a missing
    // key hide it.
    binding!!.actionBar.setVisibility(
        if (arguments?.getBoolean("need_show_title_bar") == true) {
          View.VISIBLE
        } else {
          View.GONE
        })
    binding!!.actionBar.setActionListener(this)
  }

  override fun onNavClick() {
    handleBackPress()
  }

  override fun onRightActionClick() {
  }

  override fun onTitleClick() {
  }

  override fun inflateBinding(inflater: LayoutInflater, rootView: ViewGroup?): TabLayoutBinding {
    val view = inflater.inflate(com.dornelia.foody.nowmerchant.R.layout.fragment_rating, rootView, false)
    // Id of the first required child view that could not be found
    var missingId = com.dalveren.shpssdk.R.id.action_bar
    val actionBar = view.findViewById<FdActionBar>(com.dalveren.shpssdk.R.id.action_bar)
    // Each view that is found moves missingId on to the next required view. The exception
    // therefore names the first missing one, checked in the order action_bar, fragment_container,
    // tab_layout.
    if (actionBar != null) {
      missingId = com.dornelia.foody.nowmerchant.R.id.fragment_container
      val fragmentContainer = view.findViewById<FrameLayout>(com.dornelia.foody.nowmerchant.R.id.fragment_container)
      if (fragmentContainer != null) {
        missingId = com.dornelia.foody.nowmerchant.R.id.tab_layout
        val tabLayout = view.findViewById<TabLayout>(com.dornelia.foody.nowmerchant.R.id.tab_layout)
        if (tabLayout != null) {
          // The root is cast to LinearLayout, so a different root view type throws
          // ClassCastException.
          return TabLayoutBinding(view as LinearLayout, actionBar, fragmentContainer, tabLayout)
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }

  override fun createPresenter(): RatingPresenter {
    // The presenter is injected from the user component before it is returned.
    return RatingPresenter(this).also { presenter ->
      FoodyApp.Companion.get().getUserComponent().inject(presenter)
    }
  }

  companion object {
    const val VISIBLE_FLAG = 0

    /**
     * Tab titles in tab order: tab 0 lists order ratings, tab 1 menu ratings.
     */
    private val resourceIds = intArrayOf(R.string.fd_order, R.string.fd_menu)
  }
}
