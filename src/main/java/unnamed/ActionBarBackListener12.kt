/*
 * Forwards the action bar's navigation tap to the host activity's back handling, and does nothing
 * while the fragment is detached.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar.FdActionBarListener

internal class ActionBarBackListener12(val owner: AddBankAccountFragment) : FdActionBarListener {
    override fun onNavClick() {
        owner.activity?.onBackPressed()
    }
}
