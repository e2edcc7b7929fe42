/*
 * Receives callbacks from the risk SDK and writes them to AppLogger. Both failure callbacks and
 * the token-success callback call DeviceSecurity.launchInit; readiness and poll results are only
 * logged. The SDK's own log lines are routed by their Android priority.
 */
package unnamed

import android.util.Log
import com.dalveren.shpssdk.SHPSSDK
import com.dalveren.shpssdk.SPSCallback
import com.dalveren.shpssdk.SPSType

class RiskSdkCallback : SPSCallback {

    override fun isReady(state: Boolean) {
        AppLogger.logInfo("SecuritySDK") {
            "[isReady] $state"
        }
    }

    override fun onGetRiskTokenFail(code: Int, message: String) {
        AppLogger.logError("SecuritySDK") {
            "onGetDeviceFingerprintFail:$code:$message"
        }
        DeviceSecurity.launchInit(DeviceSecurity)
    }

    override fun onGetRiskTokenSuccess(fingerprint: String?) {
        AppLogger.logInfo("SecuritySDK") {
            "onGetDeviceFingerprintSuccess:$fingerprint"
        }
        // also hands DeviceSecurity itself in as security, so this matches the
        // launchInit(DeviceSecurity) call on the failure paths.
        DeviceSecurity.also { security ->
            if (fingerprint.isNullOrBlank()) {
                val status = SHPSSDK.getInstance().status
                AppLogger.logWarn("SecuritySDK", FingerPrintStatusMessage(status))
                AppLogger.logDebug("SecuritySDK", FingerprintEmptyMessage)
            }
            DeviceSecurity.launchInit(security)
        }
    }

    override fun onVerifyCertificationFail(err: String?) {
        AppLogger.logError("SecuritySDK") {
            "onVerifyCertificationFail:$err"
        }
        DeviceSecurity.launchInit(DeviceSecurity)
    }

    override fun pollResult(riskType: SPSType) {
        AppLogger.logInfo("SecuritySDK") {
            "pollResult:$riskType"
        }
    }

    override fun spsLog(priority: Int, msg: String) {
        // Priorities outside VERBOSE to ERROR, such as Log.ASSERT, fall back to info; verbose goes
        // straight through AppLogger.delegate.
        when (priority) {
            Log.VERBOSE -> AppLogger.delegate.logVerbose("SPS#Inner") { msg }
            Log.DEBUG -> AppLogger.logDebug("SPS#Inner") { msg }
            Log.INFO -> AppLogger.logInfo("SPS#Inner") { msg }
            Log.WARN -> AppLogger.logWarn("SPS#Inner") { msg }
            Log.ERROR -> AppLogger.logError("SPS#Inner") { msg }
            else -> AppLogger.logInfo("SPS#Inner") { msg }
        }
    }
}
