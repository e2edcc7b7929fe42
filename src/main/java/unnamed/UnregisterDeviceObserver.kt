package unnamed

/**
 * Unregistering the device before a new login is best effort: its result and errors are dropped.
 */
class UnregisterDeviceObserver : BaseSubscriber<Any?>() {
    override fun shouldHandleError(response: ErrorResponse): Boolean {
        return true
    }
}
