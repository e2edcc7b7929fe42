/*
 * Opens the manager's contact through DeviceIdHolder.openContact when the view is clicked.
 */
package unnamed

import android.view.View

class ManagerClickListener(
        val manager: MigrationReply.Data.Manager
) : View.OnClickListener {

    override fun onClick(view: View) {
        DeviceIdHolder.openContact(view.context, manager.getContact())
    }
}
