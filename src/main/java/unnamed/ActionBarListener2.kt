/*
 * Routes the action bar's navigation click to the owning fragment's back-press handling through
 * UIUtils.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

internal class ActionBarListener2(
    private val owner: AlsoApplyFragment
) :
    FdActionBar.FdActionBarListener {

    override fun onNavClick() {
        UIUtils.handleBackPress(owner)
    }

}
