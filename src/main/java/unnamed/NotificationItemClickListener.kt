/*
 * Dialog button handler that asks the fragment's presenter to update the read status of the
 * notifications selected in its list.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.notification.notifications.NotificationListPresenter

class NotificationItemClickListener(
        val owner: NotificationListFragment2
) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        // binding!! throws if the fragment's view binding is null when the button is pressed; if
        // the adapter isn't a NotificationAdapter, the click does nothing.
        val adapter = owner.binding!!.recyclerView.adapter
        val notificationAdapter = adapter as? NotificationAdapter
        if (notificationAdapter != null) {
            (owner.presenter as NotificationListPresenter).updateReadStatus(notificationAdapter.getSelectedIds(), 2.toByte(), true)
        }
    }
}
