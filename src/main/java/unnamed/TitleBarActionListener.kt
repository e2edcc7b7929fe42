/*
 * Closes the host overtime order fragment when the title bar's nav button is clicked.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class TitleBarActionListener(private val host: OvertimeOrderFragment) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        UIUtils.closeFragment(host)
    }
}
