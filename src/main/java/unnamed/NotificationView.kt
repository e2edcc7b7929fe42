package unnamed

/**
 * The notification list screens: pages of rows, the ids a batch action changed, and the result of
 * a read-status change.
 */
interface NotificationView : StatusView2 {
    fun showItems(notifications: List<Notification>)
    fun showFilteredItems(notifications: List<Notification>)
    fun showSelectedIds(notificationIds: List<Int>)
    fun showBatchResult(notificationIds: List<Int>, readStatus: Byte, showToast: Boolean)
}
