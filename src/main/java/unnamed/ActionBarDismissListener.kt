/*
 * Forwards navigation-icon clicks on the action bar to UIUtils back-press handling for the held
 * fragment.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

internal class ActionBarDismissListener(private val fragment: EditPreparationTimeFragment) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        UIUtils.handleBackPress(fragment)
    }
}
