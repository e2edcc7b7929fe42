/*
 * Sends the action bar's navigation click to the shared back-press handling for the owning
 * fragment.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class ActionBarListener9(private val owner: TemporaryPreparationTimeFragment) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        UIUtils.handleBackPress(owner)
    }
}
