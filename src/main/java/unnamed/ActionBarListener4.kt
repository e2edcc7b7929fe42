/*
 * Action bar callbacks for HolidaySummaryFragment: navigation taps run back-press handling for the
 * fragment, and title and right-action taps are ignored.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class ActionBarListener4(private val fragment: HolidaySummaryFragment) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        UIUtils.handleBackPress(fragment)
    }

    override fun onTitleClick() {
    }

    override fun onRightActionClick() {
    }
}
