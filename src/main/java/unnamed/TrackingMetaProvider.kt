package unnamed

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.shopeetracker.bimodel.TrackingCookie
import com.dalveren.shopeetracker.bimodel.TrackingMeta
import java.util.Locale

/**
 * Builds a new TrackingMeta on each call from Build device values, the initializer's params and
 * config, and an app version held in TrackingAppInfo. The SPC_F cookie reuses the fingerprint
 * value set just before, so the two always match. Null locale, fingerprint and spcU become empty
 * strings.
 */
class TrackingMetaProvider(private val initializer: TrackerInitializer) : () -> TrackingMeta {
    override fun invoke(): TrackingMeta {
        val device = TrackingMeta()
        val context = AppContextHolder.context
        // The app version is looked up once and cached
        if (TextUtils.isEmpty(TrackingAppInfo.appVersion)) {
            // The lookup runs only while appVersion is empty; when it fails, info stays null and
            // the lookup is tried again on the next call.
            var info: PackageInfo? = null
            val pm = context.packageManager
            if (pm != null) {
                try {
                    info = pm.getPackageInfo(context.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    HamsterLog.warn("PackageManagerWrapper", "Name not found: ${context.packageName}")
                } catch (e: Exception){
                }
            }
            info?.let {
                TrackingAppInfo.appVersion = it.versionName
            }
        }
        device.app_version = TrackingAppInfo.appVersion
        // The locale is lowercased with the default locale's rules; for example "VI" becomes "vi".
        device.locale = initializer.params.locale?.lowercase(Locale.getDefault()) ?: ""
        device.finger_print = initializer.params.fingerPrint ?: ""
        device.brand = android.os.Build.MANUFACTURER
        device.model = android.os.Build.MODEL
        device.os = "android"
        device.os_version = Build.VERSION.SDK_INT.toString()
        device.appId = initializer.config.id
        val cookies = TrackingCookie()
        cookies.SPC_U = initializer.params.spcU ?: ""
        cookies.SPC_F = device.finger_print
        device.cookies = cookies
        return device
    }
}
