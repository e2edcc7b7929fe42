/*
 * Rx consumer that ignores its value and refreshes the fragment's unread count.
 */
package unnamed


import io.reactivex.functions.Consumer
class RefreshConsumer2(val first: NotificationFragment) : Consumer<Any?> {
    override fun accept(t: Any?) {
        this.first.refreshUnreadCount()
    }
}
