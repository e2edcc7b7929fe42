/*
 * Forwards navigation-icon clicks on the action bar to UIUtils back-press handling for the held
 * fragment.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

internal class ActionBarBackListener6(private val fragment: PreparationTimeReportFragment) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        UIUtils.handleBackPress(fragment)
    }
}
