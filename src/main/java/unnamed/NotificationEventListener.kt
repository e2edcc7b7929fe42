package unnamed

import io.reactivex.functions.Consumer

/**
 * A merchant notification pushed while the screen is open (event 12) refreshes the unread counts.
 */
class NotificationEventListener(private val fragment: NotificationFragment) : Consumer<BaseEvent> {
    override fun accept(event: BaseEvent) {
        if (fragment.isAdded) {
            fragment.refreshUnreadCount()
        }
    }
}
