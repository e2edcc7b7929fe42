/*
 * Turns the action bar's navigation click into a back press on the fragment's host activity.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar

class ActionBarBackListener13(val fragment: FilterFragment) : FdSimpleActionBar.FdSimpleActionBarListener {
    override fun onNavClick() {
        fragment.activity?.onBackPressed()
    }
}
