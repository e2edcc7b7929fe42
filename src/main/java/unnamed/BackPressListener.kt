/*
 * Hands the action bar's navigation click to UIUtils.handleBackPress for the qualified history
 * fragment.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar

class BackPressListener(val qualifiedHistoryFragment: QualifiedHistoryFragment) : FdSimpleActionBar.FdSimpleActionBarListener {
    override fun onNavClick() {
        UIUtils.handleBackPress(qualifiedHistoryFragment)
    }
}
