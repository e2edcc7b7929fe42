/*
 * Turns an action bar navigation click into a back press on the fragment's host activity, skipped
 * while it has none.
 */
package unnamed

import androidx.activity.ComponentActivity
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class ActionBarBackListener7(private val fragment: WithdrawCorrectFragment): FdActionBar.FdActionBarListener{
    override fun onNavClick() {
        val activity: ComponentActivity? = fragment.activity
        activity?.onBackPressed()
    }
}
