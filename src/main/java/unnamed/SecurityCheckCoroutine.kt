package unnamed

import com.dalveren.shpssdk.SHPSSDK
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalveren.shpssdk.SPSType

private const val TAG = "SecuritySDK"

/**
 * Asks the security SDK for the device's risk list, but only once DeviceSecurity is initialized;
 * otherwise it logs that and stops. For each reported risk, hook, root, debugger and emulator
 * detections are logged at info and debug level and mark a Crashlytics custom key. Safe and
 * NotInitSDK are only logged, and any other value is logged as unknown. The keys are only ever set
 * to "true" here, never cleared, so a repeated detection just writes the same key again.
 */
internal suspend fun securityCheckCoroutine() {
    // Null when DeviceSecurity is not initialized, or if the SDK returns null; the loop below then
    // does nothing.
    val spsRisks: List<SPSType>? = if (DeviceSecurity.initialized.get()) {
        SHPSSDK.getInstance().getRiskSync(AppContextHolder.context)
    } else {
        AppLogger.logInfo(TAG, SpsNotInitMessage)
        null
    }

    spsRisks?.forEach { risk ->
        with(DeviceSecurity) {
            when (risk) {
                SPSType.NotInitSDK -> {
                    AppLogger.logInfo(TAG, NotInitSdkMessage)
                }
                SPSType.FridaDetected -> {
                    AppLogger.logInfo(TAG, RiskTypeMessage(risk))
                    AppLogger.logDebug(TAG, RiskReportMessage(risk))
                    // Custom keys are stored as the string "true" and are attached to crash
                    // reports sent afterwards.
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "security_is_hook",
                        true.toString()
                    )
                }

                SPSType.RootDetected -> {
                    AppLogger.logInfo(TAG, RiskTypeMessage(risk))
                    AppLogger.logDebug(TAG, RiskReportMessage(risk))
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "security_is_root",
                        true.toString()
                    )
                }

                SPSType.Safe -> {
                    // Nothing happened
                    AppLogger.logDebug(TAG, RiskSafeMessage)
                }

                SPSType.DebuggerDetected -> {
                    AppLogger.logInfo(TAG, RiskTypeMessage(risk))
                    AppLogger.logDebug(TAG, RiskReportMessage(risk))
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "security_is_debug",
                        true.toString()
                    )
                }

                SPSType.EmulatorDetected -> {
                    AppLogger.logInfo(TAG, RiskTypeMessage(risk))
                    AppLogger.logDebug(TAG, RiskReportMessage(risk))
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "security_is_emulator",
                        true.toString()
                    )
                }
                else -> {
                    // Unlisted SPSType values are logged but set no Crashlytics key.
                    AppLogger.logInfo(TAG, UnknownRiskMessage(risk))
                }
            }
        }
    }
}
