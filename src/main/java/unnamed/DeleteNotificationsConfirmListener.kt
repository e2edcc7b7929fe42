/*
 * Handles the confirm button of the delete dialog in the notification list: it reads the selected
 * ids from the adapter, refreshes the view, then sends a dismiss request with those ids and the
 * restaurant id. Nothing happens when the list's adapter is not a NotificationAdapter.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.notification.notifications.NotificationListPresenter

class DeleteNotificationsConfirmListener(
    val owner: NotificationListFragment2
) : ConfirmDialog.DialogButtonListener {
    override fun onClick(
        dialog: ConfirmDialog,
        which: Int
    ) {
        owner.apply {
            val adapter = (binding!! as FragmentNotificationListBinding).recyclerView.adapter as? NotificationAdapter
            if (adapter != null) {
                (presenter as NotificationListPresenter).apply {
                    val ids = adapter.getSelectedIds()
                    mCallback.refreshView()
                    // The request is stored on deleteTask before subscribeTask is called with that
                    // task.
                    deleteTask.request = NotificationDismissRequest(
                        ids,
                        dataCache.getRestaurantId()
                    )
                    subscribeTask(deleteTask, NotificationIdsCallback(this, ids))
                }
            }
        }
    }
}
