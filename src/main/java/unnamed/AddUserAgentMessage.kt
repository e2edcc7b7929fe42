/*
 * Supplies, on each call, a message naming the stored user agent.
 */
package unnamed

class AddUserAgentMessage(
    private val userAgent: String
) : () -> String {
    override fun invoke(): String {
        return "add ua $userAgent"
    }
}
