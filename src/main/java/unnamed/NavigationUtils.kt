/*
 * Opens an app's store page, using a vendor market on devices whose manufacturer matches a fixed
 * string and the standard market scheme otherwise, with fallbacks when nothing handles the first
 * intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

object NavigationUtils {

    /**
     * Read once when the object is first used; the comparison ignores case.
     */
    val isSunmiDevice: Boolean = Build.MANUFACTURER.equals("SUNMI", ignoreCase = true)

    @JvmStatic
    @JvmOverloads
    fun openAppMarket(context: Context, packageName: String) {
        // Any exception from resolving or starting an activity is caught and dropped, so callers
        // never see a failure.
        runCatching {
            if (isSunmiDevice) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(String.format("market://woyou.market/appDetail?packageName=%s", packageName))
                )
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                val activities = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (activities.isNotEmpty()) {
                    context.startActivity(intent)
                } else {
                    // Falls back to launching the vendor market app itself, without the detail
                    // page; if it is not installed nothing happens.
                    context.packageManager.getLaunchIntentForPackage("woyou.market")?.let(context::startActivity)
                }
            } else {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    // Falls back to the web store page; if nothing handles that either, the call
                    // does nothing.
                    val intent2 = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                    if (intent2.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent2)
                    }
                }
            }
        }
    }
}
