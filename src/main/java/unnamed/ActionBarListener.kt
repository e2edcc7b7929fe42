/*
 * Hands navigation clicks on the action bar to UIUtils.handleBackPress for the owning
 * ContactNumberFragment.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class ActionBarListener(val owner: ContactNumberFragment) :
        FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        UIUtils.handleBackPress(owner)
    }
}
