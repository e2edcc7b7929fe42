/*
 * Wraps a fixed, possibly null message as a function that returns it on every call.
 */
package unnamed

class MessageProvider(private val msg: String?): Function0<String?> {
    override fun invoke(): String? {
        return msg
    }
}
