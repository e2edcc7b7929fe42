/*
 * Sends action bar back navigation to a back-press helper for the owning notification fragment,
 * while title and right-action clicks do nothing.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class ActionBarListener8(
    private val owner : NotificationFragment
) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        UIUtils.handleBackPress(owner)
    }

    override fun onTitleClick() {

    }

    override fun onRightActionClick() {
    }
}
