package unnamed

class RefreshConsumer2(val first: NotificationFragment) : v87<Any?> {
    /**
     * The emitted value is ignored; any emission refreshes the unread count.
     */
    override fun accept(t: Any?) {
        this.first.refreshUnreadCount()
    }
}
