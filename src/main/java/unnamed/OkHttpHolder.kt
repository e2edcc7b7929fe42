/*
 * Decides once per process whether the network monitoring SDK is active, and hands out its OkHttp
 * hook. The enabled flag needs both the config's sdkEnable switch and a device-id sample that
 * passes the configured rate. getOkHttpApi depends on that flag.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import com.dalveren.hamster.base.apm.api.okhttp.OkHttpApi
import com.dalveren.hamster.base.apm.api.okhttp.OkHttpNoop
import kotlin.math.abs

object OkHttpHolder {

    private const val TAG = "HamsterHolder"

    /**
     * Lazy, so config or device-id changes after the first read have no effect. It is false when
     * sdkEnable is off, the rate is outside 1..1000, or there is no device id.
     */
    val isHamsterEnabled: Boolean by lazy {
        var result = false
        val configContainer = AppDataHolder.cache
        val flag = configContainer.getConfig().hamsterConfig.sdkEnable
        if (flag) {
            // Samples devices by the hash of their id against a rate out of 1000
            fun checkSamplingRate(samplingRate: Long): Boolean {
                if (samplingRate <= 0) {
                    AppLogger.logWarn(TAG, MatchDeviceSamplingMessage)
                    return false
                } else if (samplingRate > 1000) {
                    AppLogger.logWarn(TAG, SampleSizeWarningMessage)
                    return false
                }

                val deviceId = DeviceIdHolder.deviceId
                if (deviceId == null) {
                    AppLogger.logWarn(TAG, DeviceIdNullMessage)
                    return false
                }

                val hash = abs(deviceId.hashCode())
                AppLogger.logWarn(TAG, DeviceSamplingMessage(hash, samplingRate))
                // Example: a hash of 12345 gives 345; with a rate of 500, 345 < 500, so the device
                // is sampled in.
                return hash % 1000 < samplingRate
            }

            result = checkSamplingRate(configContainer.getConfig().hamsterSamplingRate)
        }
        return@lazy result
    }

    val status by lazy {
        CoreApplication.app.status
    }

    /**
     * Returns null when disabled or when the lookup throws. Returns an OkHttpNoop when the locator
     * finds no service.
     */
    fun getOkHttpApi(): OkHttpApi? {
        var okHttpApi: OkHttpApi? = null
        if (isHamsterEnabled) {
            try {
                val hamsterService = ServiceLocator.getService(OkHttpApi::class.java)
                okHttpApi = hamsterService ?: OkHttpNoop()
            } catch (e: Exception) {
                AppLogger.logInfo(TAG, ExceptionMessageProvider(e))
            }
        }
        return okHttpApi
    }
}
