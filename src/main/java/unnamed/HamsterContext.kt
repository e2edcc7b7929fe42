/*
 * Process-wide holder of the SDK's app params, config and application context, deciding whether
 * the SDK and individual named tasks run. totalEnabled is computed once from config by checking,
 * in order, the SDK switch, device or time sampling, and a phone-model blocklist; isAllowed adds a
 * per-name disable list on top of it. Sampling compares a per-device seed in 0..999 against a
 * per-thousand rate. params and config are lateinit and must be set before totalEnabled, the seed
 * or isAllowed are first read.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.SystemClock
import com.dalveren.hamster.base.log.HamsterLog
import kotlin.math.abs

object HamsterContext {
    private const val TAG = "HamsterContext"
    private const val SAMPLE_RANDOM_SEED_MAX = 1000L

    lateinit var params: AppInfo3
    @JvmStatic
    lateinit var config: HamsterConfig

    @JvmStatic
    val context: Context
        get() = AppContextHolder3.getAppContext()

    val application: Application
        get() = AppContextHolder3.application

    val totalEnabled: Boolean by createFastLazy {
        val _config = config

        when {
            !_config.sdkEnable -> {
                HamsterLog.debug(TAG, "[totalEnable] sdk disable")
                false
            }
            !isSampled(_config.sampleConfig.getSdkDeviceSampleRate(), _config.sampleConfig.getSdkTimeSampleRate()) -> {
                HamsterLog.debug(TAG, "[totalEnable] sampleRate[${_config.sampleConfig.getSdkDeviceSampleRate()}, ${_config.sampleConfig.getSdkTimeSampleRate()}] not match")
                false
            }

            else -> {
                val model = Build.MODEL
                // An empty or missing model name skips the blocklist and leaves the SDK enabled.
                if (model.isNullOrEmpty()) {
                    true
                } else if (_config.disablePhoneModel.orEmpty()
                        .any { model.contains(it) }
                ) {
                    HamsterLog.debug(TAG, "[totalEnable] model[$model] disable")
                    false
                } else {
                    true
                }
            }
        }
    }

    var sdkVersion: String = "1.3.3"

    // Stable per device when a device id is present, otherwise time based.
    private val deviceRandomSeed: Long by createFastLazy {
        val deviceId = params.deviceId

        val seed = (if (deviceId.isNullOrEmpty()) {
            SystemClock.uptimeMillis()
        } else {
            abs(deviceId.hashCode().toLong())
        }) % SAMPLE_RANDOM_SEED_MAX

        HamsterLog.debug(TAG, "[deviceRandomSeed] $seed")
        return@createFastLazy seed
    }

    fun isAllowedByFeatureFilter(name: String): Boolean = isAllowed(name)

    fun isSampled(sampleConfig: ReportConfigProvider?): Boolean = isSampledBy(sampleConfig)

    fun isAllowed(name: String): Boolean {
        val _config = config
        return totalEnabled && _config.disableTaskName?.contains(name) != true
    }

    /**
     * Rates are per thousand: with sampleRate 300 and seed 250, 250 < 300 samples in. customRatio
     * is used only when sampleRate is 1000 or more, and it is drawn fresh on each call.
     */
    fun isSampled(sampleRate: Long, customRatio: Long): Boolean {
        return when {
            sampleRate < SAMPLE_RANDOM_SEED_MAX -> {
                deviceRandomSeed < sampleRate
            }

            customRatio < SAMPLE_RANDOM_SEED_MAX -> {
                (SAMPLE_RANDOM_SEED_MAX * Math.random()) < customRatio
            }

            else -> true
        }
    }

    fun isSampledBy(sampleConfig: ReportConfigProvider?): Boolean {
        // A null provider counts as sampled.
        return sampleConfig?.run { isSampled(getDeviceSampleRate(), getTimeSampleRate()) } ?: true
    }
}
