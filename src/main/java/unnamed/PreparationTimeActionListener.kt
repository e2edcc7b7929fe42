package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class PreparationTimeActionListener(private val fragment: PreparationTimeFragment) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        UIUtils.handleBackPress(fragment)
    }
}
