/*
 * Routes the simple action bar's navigation click to the owning fragment's back handling.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar

internal class SimpleActionBarBackListener(private val owner: TransactionHistoryFragment) : FdSimpleActionBar.FdSimpleActionBarListener {
    override fun onNavClick() {
        owner.handleBackPress()
    }
}
