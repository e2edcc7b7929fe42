package unnamed

import com.dalveren.shopeetracker.eventhandler.EventLogger

/**
 * Queues each report as an APM event (type 5), its bytes in Base64.
 */
class ApmsTrackerImpl : ApmsTracker {
    override fun track(data: ByteArray) {
        EventLogger.logAction(EncodedUserAction(data))
    }
}
