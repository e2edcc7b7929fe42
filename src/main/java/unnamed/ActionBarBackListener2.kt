/*
 * Forwards the action bar's navigation click to the owning fragment's handleBackPress.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar

class ActionBarBackListener2(private val owner: PreferredMerchantFragment) :
    FdSimpleActionBar.FdSimpleActionBarListener {
    override fun onNavClick() {
        owner.handleBackPress()
    }
}
