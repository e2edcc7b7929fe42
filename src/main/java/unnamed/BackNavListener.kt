/*
 * Turns the action bar's navigation tap into a back press on the owner's activity, and does
 * nothing while the fragment has no activity.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class BackNavListener(
        val owner: BaseListFragment<*, *>
) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        owner.activity?.onBackPressed()
    }
}
