/*
 * Handles clicks in a notification detail screen's options dialog. Position 0 deletes the owner's
 * notification, and the cast throws if the presenter is another type. Any click closes the dialog,
 * and nothing happens when the dialog is null.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.notification.detail.NotificationDetailPresenter

internal class OwnerClickListener2(
    private val owner: CollectionDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.optionsDialog?.apply {
            if (this.getPositionForView(v) == 0) {
                (owner.presenter as NotificationDetailPresenter)
                    .deleteNotification(owner.notificationId)
            }
            dismiss()
        }
    }
}
