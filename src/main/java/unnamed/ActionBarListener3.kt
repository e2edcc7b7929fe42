/*
 * Handles the action bar's navigation tap by sending the owning ShopPhotoFragment back.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class ActionBarListener3(val owner: ShopPhotoFragment) : FdActionBar.FdActionBarListener {

    override fun onNavClick() {
        UIUtils.handleBackPress(owner)
    }

}
