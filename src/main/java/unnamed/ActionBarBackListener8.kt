/*
 * Turns an action bar navigation tap into a back press on the owner fragment's activity, and does
 * nothing when no activity is attached.
 */
package unnamed

import androidx.activity.ComponentActivity
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class ActionBarBackListener8(val owner: WithdrawFragment) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        WithdrawFragment.DEFAULT_INDEX
        val activity :ComponentActivity? = owner.activity
        activity?.onBackPressed()?:return
    }
}
