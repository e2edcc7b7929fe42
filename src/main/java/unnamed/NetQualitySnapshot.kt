package unnamed

import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import com.dalveren.hamster.netquality.status.NetType
import com.facebook.network.connectionclass.ConnectionQuality

/**
 * The network's state when a request ends, as its quality score is computed from: the measured
 * bandwidth class and download speed (kbps), the connection, the cell and Wi-Fi signals.
 */
class NetQualitySnapshot(
    val quality: ConnectionQuality,
    val speed: Double,
    val netType: NetType,
    val networkInfo: NetworkInfo?,
    val capabilities: NetworkCapabilities?,
    val linkProperties: LinkProperties?,
    val blocked: Boolean,
    val signalLevel: Int,
    val signalStrength: Int,
    val wifiSignal: WifiMonitor.WifiSignal?
)

/**
 * One factor of the quality score and its weight; a factor that could not be measured is left out.
 */
fun weightPair(score: Int?, weight: Int): Pair<Int, Int>? = score?.let { it to weight }

/**
 * Keeps the finished request's record among the recent network issues and reports it.
 */
fun collectNetInfo(netInfo: NetRequestInfo) {
    ApmUtils.reportCacheIssue(netInfo)
}
