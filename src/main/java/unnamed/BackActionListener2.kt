/*
 * Routes the action bar's navigation click on the staff list screen to the shared back-press
 * handler.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class BackActionListener2(private val owner: StaffListFragment) : FdActionBar.FdActionBarListener {

    override fun onNavClick() {
        UIUtils.handleBackPress(owner)
    }
}
