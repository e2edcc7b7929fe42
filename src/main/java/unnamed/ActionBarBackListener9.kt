/*
 * Forwards the action bar's navigation click to the owning fragment's activity as a back press.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

internal class ActionBarBackListener9(
        private val owner: WalletOtpFragment
) : FdActionBar.FdActionBarListener {

    override fun onNavClick() {
        owner.activity?.onBackPressed()
    }
}
