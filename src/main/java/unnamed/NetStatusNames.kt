package unnamed

import android.net.NetworkCapabilities
import android.net.NetworkInfo
import com.dalveren.hamster.netquality.status.NetType

val NetworkStateMonitor.networkInfo: NetworkInfo?
    get() = currentNetworkInfo

val NetworkStateMonitor.capabilities: NetworkCapabilities?
    get() = networkCapabilities

/**
 * The active network is there but the system blocks this app's traffic on it.
 */
val NetworkStateMonitor.blocked: Boolean
    get() = currentNetworkInfo?.detailedState == NetworkInfo.DetailedState.BLOCKED

val NetType.isWifi: Boolean
    get() = isWifi()

/**
 * The cell signal level, 0 to 4, as the signal listener last read it.
 */
val TelephonyInfoHelper.level: Int
    get() = cellId

val TelephonyInfoHelper.strength: Int
    get() = locationAreaCode

/**
 * The result of all requests so far; its code is non-zero while the latest request went through.
 */
val HostHealthStats.lastResult: RequestStats
    get() = totalStats

val RequestStats.code: Int
    get() = consecutiveSuccess

/**
 * Requests failed in a row, not counting those to a banned api or host.
 */
val HostHealthStats.failureCount
    get() = weightConsecutiveFail

val NetRequestInfo.collectorType: String
    get() = taskName

var NetRequestInfo.netQuality: String?
    get() = netQualityLevel
    set(value) {
        netQualityLevel = value
    }

var NetRequestInfo.networkUnavailable: Int
    get() = netBlock
    set(value) {
        netBlock = value
    }

val NetRequestInfo.httpCode: Int
    get() = statusCode

val NetRequestInfo.businessCode: Int?
    get() = returnCode

val TimeoutFilterConfig.excludedHosts: List<String>?
    get() = filter

val TimeoutFilterConfig.defaultTimeout: Long
    get() = maxTimeout

val MaxTimeoutConfig.defaultTimeout: Long
    get() = maxTimeout

val HamsterConfig.tcpConfig: MaxTimeoutConfig
    get() = okTcpConfig

fun <T> MemoryCache<T>.put(key: String, value: T) = put2(key, value)
