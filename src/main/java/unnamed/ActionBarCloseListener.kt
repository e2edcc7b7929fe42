/*
 * Turns the action bar's navigation click into a back press on the shop address fragment.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class ActionBarCloseListener(private val fragment: ShopAddressFragment) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        UIUtils.handleBackPress(fragment)
    }
}
