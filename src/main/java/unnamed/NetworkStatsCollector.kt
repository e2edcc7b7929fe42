package unnamed

import android.net.TrafficStats
import android.os.SystemClock

/**
 * Device traffic totals taken when the network quality tools start: bytes received and sent, and
 * the elapsed-realtime clock at that moment.
 */
class NetworkStatsCollector {
    val startRxBytes: Long = TrafficStats.getTotalRxBytes()
    val startTxBytes: Long = TrafficStats.getTotalTxBytes()
    val startTime: Long = SystemClock.elapsedRealtime()
}
