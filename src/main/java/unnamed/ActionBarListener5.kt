/*
 * Action bar listener that sends the navigation tap to UIUtils.handleBackPress for the owning
 * fragment.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class ActionBarListener5(private val owner: ShopProfileFragment) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        UIUtils.handleBackPress(owner)
    }
}
