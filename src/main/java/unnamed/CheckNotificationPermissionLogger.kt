/*
 * A zero-argument function that always returns the same fixed label string.
 */
package unnamed

object CheckNotificationPermissionLogger : Function0<String?> {
    override fun invoke(): String? {
        return "checkAndRequestNotificationPermission"
    }
}
