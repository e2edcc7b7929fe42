package unnamed

import java.util.UUID

/**
 * Each field is serialized under the key in its oi2 annotation, which matches the property name.
 */
class DeviceInfo {
  @oi2("networkStatus")
  var networkStatus: Int = 0

  @oi2("totalStorageMB")
  var totalStorageMB: Long = 0

  @oi2("screenWidthPx")
  var screenWidthPx: Int = 0

  @oi2("screenHeightPx")
  var screenHeightPx: Int = 0

  @oi2("screenDensity")
  var screenDensity: Double = 0.0

  @oi2("totalMemoryKB")
  var totalMemoryKB: Long = 0

  @oi2("isFirstLaunch")
  var isFirstLaunch: Boolean = false

  @oi2("isFreshInstallation")
  var isFreshInstallation: Boolean = false

  /**
   * Latitude and longitude default to 0.0, which looks the same as a real position at 0,0.
   */
  @oi2("latitude")
  var latitude: Double = 0.0

  @oi2("longitude")
  var longitude: Double = 0.0

  @oi2("appInstallDate")
  var appInstallDate: Long = 0

  @oi2("lastAppUpdateDate")
  var lastAppUpdateDate: Long = 0

  @oi2("isRooted")
  var isRooted: Boolean = false

  @oi2("sessionId")
  val sessionId: String = UUID.randomUUID().toString()

  @oi2("applicationId")
  var applicationId: String = ""

  @oi2("appVersion")
  var appVersion: String = ""

  @oi2("apmSdkVersion")
  var apmSdkVersion: String = ""

  @oi2("osVersion")
  var osVersion: String = ""

  @oi2("deviceType")
  var deviceType: String = ""

  @oi2("carrierProviderName")
  var carrierProviderName: String = ""

  @oi2("carrierProviderCode")
  var carrierProviderCode: String = ""

  @oi2("timeZone")
  var timeZone: String = ""

  @oi2("region")
  var region: String = ""

  @oi2("operator")
  var operator: String = ""

  @oi2("osKernelVersion")
  var osKernelVersion: String = ""
}
