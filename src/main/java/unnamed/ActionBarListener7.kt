/*
 * Routes the action bar's navigation click to the shared back-press handling.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class ActionBarListener7(val fragment: PreparationTimeFragment) : FdActionBar.FdActionBarListener {
    override fun onNavClick() = UIUtils.handleBackPress(fragment)
}
