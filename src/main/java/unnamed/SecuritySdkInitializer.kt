/*
 * Starts the security SDK when the cached config enables it, at most once while the shared flag
 * stays set, pointing it at an environment-specific host with polling and toggle turned off.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import com.dalveren.shpssdk.SHPSSDK

// Placeholder; set the app id issued for the security SDK
private const val SECURITY_SDK_APP_ID = 0

class SecuritySdkInitializer {
    fun initialize() {
        if (!AppDataHolder.cache.getConfig().securitySdkEnable) {
            AppLogger.logDebug("SecuritySDK") { "Security SDK is disabled" }
            return
        }
        AppLogger.logDebug("SecuritySDK") {
            "Initializing Security SDK"
        }
        // compareAndSet lets only the first caller that finds the flag false build the SDK; the
        // flag is set before building, so later calls return early even if the build throws.
        if (!DeviceSecurity.initialized.compareAndSet(false, true)) {
            AppLogger.logDebug("SecuritySDK") { "Security SDK is already initialized" }
            return
        }
        // Environments 1, 2 and 3 each select a host; any other value uses the same host as 2.
        SHPSSDK.Builder(AppContextHolder2.mContext).poll(false).api(
            "https://" + when (CoreApplication.getInstance().getEnvironment()) {
                1 -> "df.infra.uat.sdk.example"
                2 -> "df.infra.test.sdk.example"
                3 -> "df.infra.sz.sdk.example"
                else -> "df.infra.test.sdk.example"
            }
        ).appId(SECURITY_SDK_APP_ID).callback(RiskSdkCallback()).toggle(false).build()
    }
}
