/*
 * Handles the action bar's navigation tap by passing the owning detail fragment to
 * UIUtils.handleBackPress.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class ActionBarListener10(
    private val owner: WalletTransactionDetailFragment
) : FdActionBar.FdActionBarListener {

    override fun onNavClick() {
        UIUtils.handleBackPress(owner)
    }
}
