/*
 * Holds the app and device identity strings plus optional extra values; locale, rnVersion and
 * userId are read-only aliases that return extraTwo, extraFive and extraOne.
 */
package unnamed

class AppInfo3(val appName: String,
               val appVersion: String,
               val buildId: String,
               val deviceId: String,
               var extraOne: String? = null,
               var extraTwo: String? = null,
               var extraThree: String? = null,
               var extraFour: String? = null,
               var extraLong: Long? = null,
               var extraFive: String? = null,
               var extraSix: String?) {
    var account: String? = null
    var appId: String? = null
    /**
     * Exposed to Java as a plain public field rather than through a getter and setter.
     */
    @JvmField
    var fingerPrint: String? = null
    var spcU: String? = null

    /**
     * The country code, lowercased where it is read.
     */
    val locale: String?
        get() = extraTwo

    val rnVersion: String?
        get() = extraFive

    val userId: String?
        get() = extraOne
}
