/*
 * Supplies device and app details for log reports: a fixed platform value, the stored device ID,
 * package info from the package manager, the session's union ID, and a label built from the app
 * environment. Both package lookups return an empty string when the package name is not found.
 */
package unnamed

import android.content.pm.PackageManager
import com.dornelia.foody.nowmerchant.FoodyApp

class LogReportInfoProvider : DeviceInfoProvider {
  override fun getPlatform(): String {
    return "1"
  }

  override fun getDeviceId(): String {
    val deviceId = DeviceIdHolder.deviceId
    AppLogger.logDebug("LogReportInfo") { "getDeviceId:" + deviceId }
    return deviceId
  }

  override fun getAppVersion(): String {
    try {
      val packageManager = AppContextHolder.context.packageManager
      val pInfo = packageManager.getPackageInfo(AppContextHolder.context.packageName, 0)
      return pInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
      AppLogger.logDebug("LogReportInfo") { e.message.toString() }
    }

    return String()
  }

  override fun getUserName(): String {
    try {
      val packageManager = AppContextHolder.context.packageManager
      val pInfo = packageManager.getPackageInfo(AppContextHolder.context.packageName, 0)
      // Returns the app's version code as text.
      return pInfo.versionCode.toString()
    } catch (e: PackageManager.NameNotFoundException) {
      AppLogger.logDebug("LogReportInfo") { e.message.toString() }
    }

    return String()
  }

  override fun getAccessToken(): String {
    val env = FoodyApp.getInstance().environment
    // Environments 1, 2 and 3 map to Uat, Staging and Live, and any other value is labelled Test.
    val envName = when (env) {
      1 -> "Uat"
      2 -> "Staging"
      3 -> "Live"
      else -> "Test"
    }

    // Appends the environment name to a fixed prefix, so environment 3 gives a string ending in
    // Live.
    return "Acme Store Partner $envName"
  }

  override fun getSessionId(): String {
    val session = FoodyApp.getInstance().appComponent.session
    val id = session.getUnionId().toString()
    AppLogger.logDebug("LogReportInfo") { "getUnionId:$id" }
    return id
  }
}
