/*
 * Forwards the action bar's navigation tap to the penalty detail fragment's back handling.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar.FdSimpleActionBarListener

class ActionBarBackListener5(val owner: PenaltyDetailFragment) : FdSimpleActionBarListener {
    override fun onNavClick() {
        owner.handleBackPress()
    }
}
