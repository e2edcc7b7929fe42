/*
 * Forwards the simple action bar's navigation click to UIUtils.handleBackPress for the held
 * CalendarCycleFragment.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar

class ActionBarBackListener11(private val fragment: CalendarCycleFragment) :
    FdSimpleActionBar.FdSimpleActionBarListener {
    override fun onNavClick() {
        UIUtils.handleBackPress(fragment)
    }
}
