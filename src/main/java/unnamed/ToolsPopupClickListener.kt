/*
 * On any click, collapses the home tools state and then dismisses its popup.
 */
package unnamed

import android.view.View

class ToolsPopupClickListener(
                                       private val owner: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.setToolsExpanded(false)
        owner.mToolsListPopup.dismiss()
    }
}
