/*
 * Routes the action bar's navigation click to the fragment's back handling through
 * UIUtils.handleBackPress.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar

class BackClickListener(private val fragment: JoinPromotionFragment) : FdSimpleActionBar.FdSimpleActionBarListener {

    override fun onNavClick() {
        UIUtils.handleBackPress(fragment)
    }
}
