/*
 * A function that returns the same given string on every call.
 */
package unnamed

class ConstantStringSupplier(private val msg: String) : Function0<String>{
    override fun invoke(): String {
        return msg
    }
}
