/*
 * A no-argument function object returning a fixed text about a denied notification permission.
 */
package unnamed

object PermissionDeniedMessage : Function0<String> {
    override fun invoke() = "checkAndRequestNotificationPermission, PERMISSION_DENIED"
}
