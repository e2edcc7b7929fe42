package unnamed

/**
 * The network state the request records are scored against: the connection the quality evaluator
 * follows, the cell signal and the run of failed requests, all kept by the NetQualityManager.
 */
object NetStatusMonitor {
    val networkState: NetworkStateMonitor
        get() = NetQualityManager.getQualityEvaluator()

    val cellSignal: TelephonyInfoHelper
        get() = NetQualityManager.getSignalMonitor()

    val connectivityProbe: HostHealthStats
        get() = NetQualityManager.getSpeedMonitor()
}
