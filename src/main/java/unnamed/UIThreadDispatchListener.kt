package unnamed

/**
 * Passes the main looper's message begin and end on to the UIThreadMonitor.
 */
class UIThreadDispatchListener(private val monitor: UIThreadMonitor) {
    fun dispatchBegin() {
        monitor.dispatchBegin()
    }

    fun dispatchEnd() {
        monitor.dispatchEnd()
    }
}
