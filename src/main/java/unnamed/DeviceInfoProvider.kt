package unnamed

/**
 * Contract supplying token, user name, platform, session, app version and device id strings.
 */
public interface DeviceInfoProvider {

  fun getAccessToken(): String

  fun getUserName(): String

  fun getPlatform(): String

  fun getSessionId(): String

  fun getAppVersion(): String

  fun getDeviceId(): String
}
