package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import com.facebook.network.connectionclass.ConnectionClassManager
import com.facebook.network.connectionclass.ConnectionQuality

/**
 * Keeps the bandwidth class the connection-class manager last reported.
 */
object BandwidthMonitor {

    @Volatile
    var quality: ConnectionQuality = ConnectionQuality.UNKNOWN

    object QualityListener : ConnectionClassManager.ConnectionClassStateChangeListener {
        override fun onBandwidthStateChange(bandwidthState: ConnectionQuality) {
            quality = bandwidthState
            HamsterLog.info("NetQualityManager", "[bandwidth] $bandwidthState")
        }
    }
}
