package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

/**
 * Back on the correct-withdraw screen's action bar leaves it like the system back key.
 */
class WithdrawCorrectActionListener(private val fragment: WithdrawCorrectFragment) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        fragment.requireActivity().onBackPressed()
    }
}
