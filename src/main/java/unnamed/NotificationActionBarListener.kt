package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

/**
 * Action bar of the notification types screen: the back button leaves the screen.
 */
class NotificationActionBarListener(private val fragment: NotificationFragment) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        fragment.handleBackPress()
    }

    override fun onRightActionClick() {
    }

    override fun onTitleClick() {
    }
}
