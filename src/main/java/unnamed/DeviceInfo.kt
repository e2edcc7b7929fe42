/*
 * Serializable record of device, app, location and session data that callers fill through its
 * mutable properties. Numbers start at zero, booleans at false and strings empty. Only sessionId
 * is read-only, and it is fixed when the instance is built. The companion adds a tablet check read
 * from the system configuration.
 */
package unnamed


import android.content.res.Resources
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Each field is serialized under the key in its SerializedName annotation, which matches the property name.
 */
class DeviceInfo {
  @SerializedName("networkStatus")
  var networkStatus: Int = 0

  @SerializedName("totalStorageMB")
  var totalStorageMB: Long = 0

  @SerializedName("screenWidthPx")
  var screenWidthPx: Int = 0

  @SerializedName("screenHeightPx")
  var screenHeightPx: Int = 0

  @SerializedName("screenDensity")
  var screenDensity: Double = 0.0

  @SerializedName("totalMemoryKB")
  var totalMemoryKB: Long = 0

  @SerializedName("isFirstLaunch")
  var isFirstLaunch: Boolean = false

  @SerializedName("isFreshInstallation")
  var isFreshInstallation: Boolean = false

  @SerializedName("latitude")
  var latitude: Double = 0.0

  @SerializedName("longitude")
  var longitude: Double = 0.0

  @SerializedName("appInstallDate")
  var appInstallDate: Long = 0

  @SerializedName("lastAppUpdateDate")
  var lastAppUpdateDate: Long = 0

  @SerializedName("isRooted")
  var isRooted: Boolean = false

  /**
   * A fresh random UUID is made for each instance, so two DeviceInfo objects never share a session
   * id unless the same object is reused.
   */
  @SerializedName("sessionId")
  val sessionId: String = UUID.randomUUID().toString()

  @SerializedName("applicationId")
  var applicationId: String = ""

  @SerializedName("appVersion")
  var appVersion: String = ""

  @SerializedName("apmSdkVersion")
  var apmSdkVersion: String = ""

  @SerializedName("osVersion")
  var osVersion: String = ""

  @SerializedName("deviceType")
  var deviceType: String = ""

  @SerializedName("carrierProviderName")
  var carrierProviderName: String = ""

  @SerializedName("carrierProviderCode")
  var carrierProviderCode: String = ""

  @SerializedName("timeZone")
  var timeZone: String = ""

  @SerializedName("region")
  var region: String = ""

  @SerializedName("operator")
  var operator: String = ""

  @SerializedName("osKernelVersion")
  var osKernelVersion: String = ""

  companion object {
    /**
     * True when the smallest screen width is at least 600 dp, so 600 gives true and 599 false. The
     * system configuration is read again on every access rather than cached.
     */
    val isTabletAndUp: Boolean
      get() = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
  }
}
