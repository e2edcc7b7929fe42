/*
 * Forwards the action bar's navigation click to the partner merchant fragment's back handling.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class BackActionListener3(private val fragment: PartnerMerchantFragment) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
      fragment.handleBackPress()
    }
}
