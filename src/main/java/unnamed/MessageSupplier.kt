/*
 * Lazy message supplier that returns the fixed string it was built with.
 */
package unnamed

class MessageSupplier(private val msg: String) : (() -> String) {

    override fun invoke(): String {
        return msg
    }
}
