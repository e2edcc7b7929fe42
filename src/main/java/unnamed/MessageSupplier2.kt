/*
 * Function object that always returns the string it was constructed with.
 */
package unnamed

class MessageSupplier2(private val msg: String) : () -> String {
    override fun invoke(): String {
        return msg
    }
}
