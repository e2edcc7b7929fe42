/*
 * Handles the action bar's back arrow on the forced password change screen by hiding the keyboard
 * and then running the fragment's back handling.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar

class ActionBarBackListener(val fragment: ForceChangePassFragment) : FdSimpleActionBar.FdSimpleActionBarListener {
    override fun onNavClick() {
        val binding = fragment.binding
        UIUtils.hideKeyboard((binding!! as ForceChangePassBinding).etNewPassword)
        UIUtils.handleBackPress(fragment)
    }
}
