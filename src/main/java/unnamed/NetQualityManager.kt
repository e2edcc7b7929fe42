/*
 * Holds network quality components that are created lazily behind one object. Every component
 * except pingTracker throws on first access while initialized is false, and qualityEvaluator is
 * built from pingTracker and speedMonitor.
 */
package unnamed

object NetQualityManager {

    val pingTracker = createFastLazy {
        NetworkChangeMonitor()
    }

    private val speedMonitor = createFastLazy {
        if (!initialized) {
            throw RuntimeException("Please init NetQualityManager first!")
        }
        HostHealthStats()
    }


    private val signalMonitor = createFastLazy {
        if (!initialized) {
            throw RuntimeException("Please init NetQualityManager first!")
        }
        TelephonyInfoHelper()
    }

    private val bandwidth = createFastLazy {
        if (!initialized) {
            throw RuntimeException("Please init NetQualityManager first!")
        }
        NetworkSample()
    }

    /**
     * Creating this also creates speedMonitor, so it fails the same way while initialized is
     * false.
     */
    private val qualityEvaluator = createFastLazy {
        if (!initialized) {
            throw RuntimeException("Please init NetQualityManager first!")
        }
        NetworkStateMonitor(pingTracker.value, speedMonitor.value)
    }

    private val networkStats = createFastLazy {
        if (!initialized) {
            throw RuntimeException("Please init NetQualityManager first!")
        }
        NetworkStatsCollector()
    }

    /**
     * Volatile, so a value set on one thread is seen by initializers running on another thread.
     */
    @Volatile
    var initialized = false


    fun getSpeedMonitor() = speedMonitor.value

    fun getSignalMonitor() = signalMonitor.value

    fun getBandwidth() = bandwidth.value

    fun getQualityEvaluator() = qualityEvaluator.value
}
