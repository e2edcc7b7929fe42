/*
 * Supplies the wrapped exception's message on demand, yielding "null" when it has none.
 */
package unnamed

internal class ExceptionMessage(private val e: Exception) : Function0<String> {
    override fun invoke(): String {
        return e.message.toString()
    }
}
