/*
 * Listener for WeekDayAvailableFragment's action bar. A navigation click goes through
 * UIUtils.handleBackPress; title and right-action clicks just call the interface defaults.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar.FdActionBarListener

internal class TitleBarCallbackSecondary
(private val owner: WeekDayAvailableFragment) : FdActionBarListener {

  override fun onNavClick() {
    UIUtils.handleBackPress(owner)
  }

  override fun onTitleClick() {
    super<FdActionBarListener>.onTitleClick()
  }

  override fun onRightActionClick() {
    super<FdActionBarListener>.onRightActionClick()
  }
}
