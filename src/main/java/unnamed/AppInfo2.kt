/*
 * Immutable data class grouping six string fields, compared and copied by value.
 */
package unnamed

data class AppInfo2(
    val appId: String,
    val unionId: String,
    val deviceId: String,
    val buildVersion: String,
    val appVersion: String,
    val platform: String
)
