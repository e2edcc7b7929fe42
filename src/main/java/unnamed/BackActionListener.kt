/*
 * Forwards the action bar's navigation click to the shared back-press handling for the owning
 * fragment.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar

class BackActionListener(
    private val owner: OperationPerformanceFragment
) : FdSimpleActionBar.FdSimpleActionBarListener {

    override fun onNavClick() {
        UIUtils.handleBackPress(owner)
    }
}
