/*
 * Holds the data about one network request: headers, bodies, exception stack and timeouts. On
 * upload it also fills its NetRequestInfo with network type, signal levels, a weighted quality
 * grade, availability and a timeout flag. upload() returns early for non-network requests and
 * excluded URLs. It then runs on the IO dispatcher: it waits for the startup gate, checks that the
 * collector type is allowed, computes the metrics, and calls markTimeoutError before
 * collectNetInfo. Failed requests are written to a per-collector daily file, and "oktcp" and
 * "okhttp" records are kept in the matching shared companion cache under their request id.
 */
package unnamed

import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import com.facebook.network.connectionclass.ConnectionClassManager
import com.facebook.network.connectionclass.ConnectionQuality
import com.google.gson.annotations.SerializedName
import com.dalveren.android.filecache.service.clean.TriggerType
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import com.dalveren.hamster.netquality.NetQuality
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 单次网络处理元信息
 */
class NetProcessInfo(
    // 基本信息
    @SerializedName("netInfo")
    val netInfo: NetRequestInfo,

    // 请求信息~
    @SerializedName("requestHeader")
    var requestHeader: Map<String, List<String>>? = null,
    @SerializedName("requestBody")
    var requestBody: String? = null,
    // 响应信息~
    @SerializedName("responseHeader")
    var responseHeader: Map<String, List<String>>? = null,
    @SerializedName("responseBody")
    var responseBody: String? = null,
    // 异常信息~
    @SerializedName("exceptionStack")
    var exceptionStack: String? = null,
    @SerializedName("isRequestNetwork")
    var isRequestNetwork: Boolean = false,
    // 一个完整请求的超时时间~
    @SerializedName("")
    var callTimeout: Long = -1,
    @SerializedName("connectTimeout")
    var connectTimeout: Long = -1,
    @SerializedName("readTimeout")
    var readTimeout: Long = -1,
    @SerializedName("writeTimeout")
    var writeTimeout: Long = -1
) {
    @Transient
    internal var retryEnabled = false

    @Transient
    internal var processed = false

    @Transient
    internal var attemptCount = 0

    /**
     * Both caches are created on first access and shared by every instance. upload() is the only
     * code here that fills them, keyed by netInfo.requestId.
     */
    companion object {
        /**
         * okhttp收集器~
         */
        val okHttpCollector by lazy {
            MemoryCache<NetProcessInfo>()
        }

        val okTcpCollector by lazy {
            MemoryCache<NetProcessInfo>()
        }
    }

    /**
     * 上传~
     */
    fun upload() {
        // 非网络请求不做上传
        if (!isRequestNetwork) return
        // Each excluded entry is matched as a substring of the whole URL string, not only the
        // host. A null exclusion list makes the check null, so `== true` fails and the upload goes
        // ahead.
        val urlPath: String = netInfo.url.toString()
        // 黑名单拦截~
        if (HamsterContext.config.okHttpConfig.excludedHosts?.any { urlPath.contains(it) } == true) return
        // The launch returns at once, so upload() never blocks its caller. The work runs in
        // GlobalScope and is not tied to any caller's lifecycle.
        GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
            // 前置任务
            StartupTaskRunner.startupGate.await()
            val collectorType = netInfo.collectorType
            // A collector type that is not allowed drops the record silently: nothing is scored,
            // written to disk or cached.
            if (!HamsterContext.isAllowed(collectorType)) return@launch
            val currentNetType = NetStatusMonitor.networkState.netType
            val wifiSignal = if (currentNetType.isWifi) {
                // "wifi" is the Context.WIFI_SERVICE name. The safe cast and null connectionInfo
                // both leave wifiSignal null, which makes wifiLevel -1 below.
                val wifiManager = HamsterContext.context.getSystemService("wifi") as? WifiManager
                val connectionInfo = wifiManager?.connectionInfo
                if (connectionInfo != null) {
                    val rssi = connectionInfo.rssi
                    // RSSI 转换为 0~4 的信号等级
                    val wifiSignalLevel = when {
                        // Maps RSSI onto 0..4. For example, -70 gives (30 * 4 / 45) = 2.67,
                        // truncated to 2; -56 gives 3.91, so 3. Only -55 and above reach 4.
                        rssi <= -100 -> 0
                        rssi >= -55 -> 4
                        else -> ((rssi + 100).toFloat() * 4 / 45).toInt()
                    }
                    WifiMonitor.WifiSignal(rssi, wifiSignalLevel, connectionInfo.linkSpeed)
                } else {
                    null
                }
            } else {
                null
            }
            // Bandwidth quality and download speed come from the connection class manager. They
            // are bundled with the monitored network state into one snapshot, so every later score
            // reads consistent values.
            val connectionClassManager = ConnectionClassManager.getInstance()
            val bandwidthQuality = connectionClassManager.currentBandwidthQuality
            val downloadSpeed = connectionClassManager.downloadKBitsPerSecond
            val snapshot = NetQualitySnapshot(
                bandwidthQuality,
                downloadSpeed,
                currentNetType,
                NetStatusMonitor.networkState.networkInfo,
                NetStatusMonitor.networkState.capabilities,
                NetStatusMonitor.networkState.linkProperties,
                NetStatusMonitor.networkState.blocked,
                NetStatusMonitor.cellSignal.level,
                NetStatusMonitor.cellSignal.strength,
                wifiSignal
            )
            val quality = snapshot.quality
            val speed = snapshot.speed
            val netType = snapshot.netType
            val signalLevelType = snapshot.signalLevel
            val wifiLevel = snapshot.wifiSignal?.level
            // 具体数据
            netInfo.netType = netType.info
            // Turns the bandwidth quality into speedLevel 1..4, with UNKNOWN stored as 0.
            netInfo.speedLevel = when (quality) {
                ConnectionQuality.POOR -> 1
                ConnectionQuality.MODERATE -> 2
                ConnectionQuality.GOOD -> 3
                ConnectionQuality.EXCELLENT -> 4
                ConnectionQuality.UNKNOWN -> 0
            }
            netInfo.signalLevel = signalLevelType
            netInfo.wifiLevel = wifiLevel ?: -1

            // 综合评分：(分数, 权重)
            val scores = sequenceOf(
                weightPair(
                    when {
                        // Five (score, weight) inputs are combined. Download speed has weight 5.
                        // Network type has weight 1. Cell signal level times 25 and Wi-Fi level
                        // times 25 each have weight 3. Downstream bandwidth has weight 1: 1048576
                        // and above scores 100, 8192..27429 scores 40, 0..8191 scores 20, and
                        // anything else scores 60. A missing input yields a null score. Speed
                        // buckets are checked top-down: 750 and up is 100, and 0..99.99 is 20.
                        speed in 750.0..Double.MAX_VALUE -> 100
                        speed in 450.0..Double.MAX_VALUE -> 80
                        speed in 200.0..Double.MAX_VALUE -> 60
                        speed in 100.0..Double.MAX_VALUE -> 40
                        speed in 0.0..Double.MAX_VALUE -> 20
                        else -> null
                    }, 5
                ),
                weightPair(
                    when (netType.ordinal) {
                        // The score depends on the enum ordinal, so reordering the netType
                        // constants silently changes these scores.
                        2 -> 100
                        3 -> 40
                        4 -> 60
                        5, 6 -> 100
                        else -> 20
                    }, 1
                ),
                weightPair(if (signalLevelType >= 0) signalLevelType * 25 else null, 3),
                weightPair(wifiLevel?.takeIf { it >= 0 }?.times(25), 3),
                weightPair(snapshot.capabilities?.let { capabilities ->
                    when (capabilities.linkDownstreamBandwidthKbps) {
                        in 1048576..Int.MAX_VALUE -> 100
                        in 8192..27429 -> 40
                        in 0..8192 -> 20
                        else -> 60
                    }
                }, 1)
            )
            // Builds a readable formula alongside the sum. prefixLength records the length of "("
            // so the code can tell whether any term was appended.
            val logBuffer = StringBuilder("(")
            val prefixLength = logBuffer.length
            var totalWeight = 0
            var weightedSum = 0
            // The sequence is lazy, so the scores are evaluated here. Null pairs are skipped, and
            // their weight is left out of the total instead of pulling the score down.
            for (pair in scores) {
                if (pair != null) {
                    weightedSum += pair.first * pair.second
                    totalWeight += pair.second
                    logBuffer.append(pair.first)
                    logBuffer.append(" * ")
                    logBuffer.append(pair.second)
                    logBuffer.append(" + ")
                }
            }
            // The delete removes " +" but keeps the final space. Two terms give "(100 * 5 + 40 * 1
            // ) / 6".
            if (logBuffer.length != prefixLength) {
                // 去掉末尾的 "+"
                logBuffer.delete(logBuffer.length - 3, logBuffer.length - 1)
            }
            logBuffer.append(") / ").append(totalWeight)
            // If every input is null, totalWeight stays 0 and is clamped to 1, so the score is 0.0
            // and the grade is POOR rather than NaN. Example: (100*5 + 40*1) / 6 = 90.0.
            val score = weightedSum.toDouble() / totalWeight.coerceAtLeast(1)
            val scoreFormula = logBuffer.toString()
            // Branches are tried in order, so exactly 80.0 is EXCELLENT and exactly 60.0 is GOOD.
            // Anything below 40 falls through to POOR.
            val level = when {
                score in 80.0..Double.MAX_VALUE -> NetQuality.EXCELLENT
                score in 60.0..80.0 -> NetQuality.GOOD
                score in 40.0..60.0 -> NetQuality.MODERATE
                else -> NetQuality.POOR
            }
            netInfo.netQuality = level.info

            // 当前网络是否可用
            val networkInfo = NetStatusMonitor.networkState.networkInfo
            // A missing NetworkInfo counts as connected. The network is available only when it is
            // not blocked and has no capabilities, VALIDATED, or a nonzero last probe code. It
            // also requires fewer than 10 probe failures.
            val available = if ((networkInfo == null || networkInfo.isConnected) && !NetStatusMonitor.networkState.blocked) {
                val capabilities = NetStatusMonitor.networkState.capabilities
                (capabilities == null
                        || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        || NetStatusMonitor.connectivityProbe.lastResult.code != 0)
                        && NetStatusMonitor.connectivityProbe.failureCount.get() < 10
            } else {
                false
            }
            // Stored inverted: 0 means available and 1 means unavailable.
            netInfo.networkUnavailable = if (available) 0 else 1
            // Runs before collectNetInfo, so netInfo already carries timeoutError and the fields
            // set above when it is collected.
            markTimeoutError()
            collectNetInfo(netInfo)

            // 失败请求落盘~
            val isSucceed = netInfo.errorCode == 0 &&
                    (netInfo.httpCode <= 0 || netInfo.httpCode in 200 until 300) &&
                    (netInfo.businessCode == null || netInfo.businessCode == 0)
            // Success requires errorCode 0, an httpCode of 0 or below or in 200..299, and a null
            // or 0 businessCode. An httpCode of 404 or a businessCode of 5 counts as a failure and
            // is written.
            if (!isSucceed) {
                val type = netInfo.collectorType
                // One file cache per collector type is created on the first failure and reused
                // from then on.
                val fileCache = FailedRequestRecorder.fileCaches.getOrPut(type) {
                    FileCacheService.getCache(
                        "HamsterNet/$type",
                        true,
                        cleanPolicy = FileCacheCleaner2.buildDefaultCleanPolicy(TriggerType.FETCH, 3)
                    )
                }
                // Failures from the same collector on the same day go to a single file, named from
                // the cache root and today's clock value.
                val path = fileCache.rootPath + "HamsterNet-_" + DateUtils.clock.today()
                val file = File(path)
                prepareFile(file)
                writeToFile(file, NetProcessFileWriter(this@NetProcessInfo))
            }

            // Only "oktcp" and "okhttp" are kept in memory. Records from other collector types are
            // only collected, plus written to disk if they failed.
            when (collectorType) {
                "oktcp" -> okTcpCollector.put(netInfo.requestId, this@NetProcessInfo)
                "okhttp" -> okHttpCollector.put(netInfo.requestId, this@NetProcessInfo)
            }
        }
    }

    /**
     * Compares only the constructor properties. netInfo is compared with its own equals, and the
     * transient flags are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetProcessInfo) return false

        if (netInfo != other.netInfo) return false
        if (requestHeader != other.requestHeader) return false
        if (requestBody != other.requestBody) return false
        if (responseHeader != other.responseHeader) return false
        if (responseBody != other.responseBody) return false
        if (exceptionStack != other.exceptionStack) return false
        if (isRequestNetwork != other.isRequestNetwork) return false
        if (callTimeout != other.callTimeout) return false
        if (connectTimeout != other.connectTimeout) return false
        if (readTimeout != other.readTimeout) return false
        if (writeTimeout != other.writeTimeout) return false

        return true
    }

    /**
     * Hashes the same fields equals compares, so equal objects give equal hashes. Null maps and
     * strings count as 0.
     */
    override fun hashCode(): Int {
        var result = netInfo.hashCode()
        result = 31 * result + (requestHeader?.hashCode() ?: 0)
        result = 31 * result + (requestBody?.hashCode() ?: 0)
        result = 31 * result + (responseHeader?.hashCode() ?: 0)
        result = 31 * result + (responseBody?.hashCode() ?: 0)
        result = 31 * result + (exceptionStack?.hashCode() ?: 0)
        result = 31 * result + (if (isRequestNetwork) 1 else 0)
        result = 31 * result + callTimeout.hashCode()
        result = 31 * result + connectTimeout.hashCode()
        result = 31 * result + readTimeout.hashCode()
        result = 31 * result + writeTimeout.hashCode()
        return result
    }

    /**
     * Prints headers and bodies in full, so the output can be large for big payloads.
     */
    override fun toString(): String {
        return "NetProcessInfo(netInfo=$netInfo, requestHeader=$requestHeader, requestBody=$requestBody, responseHeader=$responseHeader, responseBody=$responseBody, exceptionStack=$exceptionStack, isRequestNetwork=$isRequestNetwork, callTimeout=$callTimeout, connectTimeout=$connectTimeout, readTimeout=$readTimeout, writeTimeout=$writeTimeout)"
    }

    /**
     * 是否满足网络超时标准~
     */
    fun markTimeoutError() {
        // For "okhttp", a positive callTimeout wins. Otherwise the positive connect, read and
        // write timeouts are summed: 10000 + 10000 + (-1 ignored) = 20000. If none is positive,
        // the okhttp default applies. Every other collector type uses the tcp default.
        val maxTimeout = if (netInfo.collectorType == "okhttp") {
            when {
                callTimeout > 0 -> callTimeout
                else -> {
                    val okHttpTimeout =
                        (if (connectTimeout > 0) connectTimeout else 0L) + (if (readTimeout > 0) readTimeout else 0L) + (if (writeTimeout > 0) writeTimeout else 0L)
                    if (okHttpTimeout > 0) okHttpTimeout else HamsterContext.config.okHttpConfig.defaultTimeout
                }
            }
        } else {
            HamsterContext.config.tcpConfig.defaultTimeout
        }
        // A cost equal to the limit also counts. The flag is only ever set to 1 here, never
        // cleared.
        if (netInfo.totalCost >= maxTimeout) {
            netInfo.timeoutError = 1
            // The debug message is built only when the log level is at least DEBUG.
            if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
                HamsterLog.logger.debug(
                    "NetProcessInfo",
                    "[markTimeoutError] cost[${netInfo.totalCost}] > max[${maxTimeout}]"
                )
            }
        }
    }
}
