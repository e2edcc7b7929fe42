/*
 * Wraps a fixed string as a message provider returning it unchanged.
 */
package unnamed

class ConstantMessage(private val msg: String) : () -> String {
    override fun invoke(): String = msg
}
