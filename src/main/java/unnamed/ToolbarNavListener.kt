/*
 * Routes the action bar's navigation tap to the holiday menu fragment's own back handling, not to
 * the activity's.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class ToolbarNavListener(
        val owner: HolidayMenuFragment
) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        owner.handleBackPress()
    }
}
