package unnamed

/**
 * Sends APM reports, already serialized, through the event tracker.
 */
interface ApmsTracker {
    fun track(data: ByteArray)
}
