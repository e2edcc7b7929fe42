/*
 * Handles the action bar's navigation tap by passing the owning report fragment to
 * UIUtils.handleBackPress.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar

class ActionBarBackListener10(val owner: ReportMenuFragment): FdSimpleActionBar.FdSimpleActionBarListener{
    override fun onNavClick() {
        val popSize = ReportMenuFragment.DEFAULT_INDEX
        UIUtils.handleBackPress(owner)
    }
}
