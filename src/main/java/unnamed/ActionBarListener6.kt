/*
 * Action bar listener for a DishBatchFragment: the navigation button runs the shared back
 * handling, and title and right-action clicks do nothing.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class ActionBarListener6(private val host: DishBatchFragment) :
    FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        UIUtils.handleBackPress(host)
    }

    override fun onTitleClick() {
    }

    override fun onRightActionClick() {
    }
}
