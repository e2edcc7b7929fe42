package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

/**
 * Action bar listener that handles back press event
 */
class ActionBarBackHandler(
    private val owner: AnnouncementEditFragment
) : FdActionBar.FdActionBarListener {
    /**
     * Tapping the navigation icon runs the fragment's own back handling.
     */
    override fun onNavClick() {
        owner.handleBackPress()
    }
}
