/*
 * Sets up the ShopeeTracker singleton in its constructor. config.isEnabled chooses the test or
 * production tracking host. The lowercased country code from params.extraTwo goes into both the
 * tracking URL and the config URL. A device and app description string is passed as the "url"
 * config value. After initialize, meta and config providers that wrap this initializer are
 * attached, and test mode also adds a Stetho network interceptor.
 */
package unnamed

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import com.dalveren.shopeetracker.ShopeeTracker

class TrackerInitializer(@JvmField val config: TaskInfo, @JvmField val params: AppInfo3) {

    init {
        val context = AppContextHolder.context

        val isTest = config.isEnabled

        // A null extraTwo becomes an empty country code rather than failing, and it is still
        // inserted into all three URLs and strings.
        val countryCode = params.extraTwo?.lowercase() ?: ""
        val url = if (isTest)
            "https://tracking.test.example/$countryCode/tr"
        else
            "https://tracking.example/$countryCode/tr"

        // the app version code is read once from the package manager and cached
        if (TrackingAppInfo.versionCode == 0) {
            val packageManager: PackageManager? = context.packageManager
            var info: PackageInfo? = null
            if (packageManager != null) {
                try {
                    info = packageManager.getPackageInfo(context.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    HamsterLog.warn("PackageManagerWrapper", "Name not found: " + context.packageName)
                } catch (e: Exception) {
                }
            }
            // On any lookup failure info stays null and versionCode stays 0, so the next
            // construction tries the lookup again.
            if (info != null) {
                TrackingAppInfo.versionCode = info.versionCode
            }
        }

        // Example: SDK 33, manufacturer "Acme", model "X1", version 120, country "vn" give
        // "android/33 device/AcmeX1  app/120  country/vn"; manufacturer and model have no space
        // between them, and the later fields are separated by two spaces.
        val biParams = StringBuilder()
            .append("android/").append(Build.VERSION.SDK_INT)
            .append(" ")
            .append("device/").append(Build.MANUFACTURER).append(Build.MODEL)
            .append("  ")
            .append("app/").append(TrackingAppInfo.versionCode)
            .append("  ")
            .append("country/").append(countryCode).toString()

        val configUrl = "https://mall.$countryCode.example/ccms/store/track_config/lite_config.json"

        val builder = ShopeeTracker.Builder(context)
            .addConfig("source", "android")
            .addConfig("url", biParams)
            .setTrackingUrlV2(url)
            .setConfigUrl(configUrl)
            .setMonitorEnabled(false)
            .setEnabled(true)
            .setHandler(TrackerExceptionHandler)

        ShopeeTracker.initialize(builder)

        // getInstance is called only after initialize, so both providers are attached to the
        // configured tracker and receive this initializer.
        ShopeeTracker.getInstance().setTrackingMetaFunction(TrackingMetaProvider(this))

        ShopeeTracker.getInstance().setConfigInstance(TrackerConfigAdapter(this))

        if (isTest) {
            ShopeeTracker.getInstance().addNetworkInterceptor(StethoInterceptor())
        }

        // The debug message is built only when the log level is at least DEBUG, so no string
        // formatting happens otherwise.
        if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
            HamsterLog.logger.debug("ShopeeTrackerAPI",
                "[init] bi:[$biParams] url:[${url}] config:[${configUrl}]")
        }

    }

}
