/*
 * Action-bar listener whose navigation click passes the owning MapRestaurantFragment to
 * UIUtils.handleBackPress.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar.FdSimpleActionBarListener

internal class ActionBarCallback(private val owner: MapRestaurantFragment) : FdSimpleActionBarListener {
  override fun onNavClick() {
    UIUtils.handleBackPress(owner)
  }
}
