package unnamed

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar

/**
 * Handles back navigation click on the action bar.
 */
class ActionBarBackListener3(val view: ReportFragment) : FdSimpleActionBar.FdSimpleActionBarListener {
    /**
     * Closes the host activity. Nothing happens while activity is null.
     */
    override fun onNavClick() {
        view.activity?.finish()
    }
}
