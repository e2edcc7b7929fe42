/*
 * Builds the log text `fcm token:` followed by the token, and does so only when invoked.
 */
package unnamed

class RegisterDeviceLogMessage(private val token: String) : Function0<Any> {
    override fun invoke(): Any {
        return "fcm token:$token"
    }
}
