/*
 * Wraps a fixed string as a () -> String message provider.
 */
package unnamed

class ConstantMessageProvider(private val msg: String) : () -> String {
    override fun invoke(): String {
        return msg
    }
}
