/*
 * Handles clicks in the fragment's action dialog. The entry at position 0 passes the int stored
 * under "adfa" in the fragment arguments to the presenter's deleteNotification, and any click then
 * closes the dialog.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.notification.detail.NotificationDetailPresenter

class NotificationDetailClickListener : View.OnClickListener {

    constructor(fragment: NotificationDetailFragment) {
        this.fragment = fragment
    }

    val fragment: NotificationDetailFragment

    override fun onClick(view: View) {
        fragment.apply {
            val dialog = actionDialog
            if (dialog != null) {
                val pos = dialog.getPositionForView(view)
                // Other positions only dismiss; with no dialog the click does nothing.
                if (pos == 0) {
                    val key = requireArguments().getInt("adfa")
                    (presenter as NotificationDetailPresenter).deleteNotification(key)
                }
                dialog.dismiss()
            }
        }
    }
}
