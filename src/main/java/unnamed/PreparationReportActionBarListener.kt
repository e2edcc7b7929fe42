package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class PreparationReportActionBarListener(private val fragment: PreparationTimeReportFragment) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        UIUtils.handleBackPress(fragment)
    }
}
