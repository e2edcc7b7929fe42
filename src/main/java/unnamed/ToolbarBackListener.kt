/*
 * Toolbar listener whose nav button acts like Back for the owner's activity, and does nothing when
 * detached.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar

class ToolbarBackListener(val owner: CalendarPickerFragment) : FdSimpleActionBar.FdSimpleActionBarListener {
    override fun onNavClick() {
        owner.activity?.onBackPressed()
    }

}
