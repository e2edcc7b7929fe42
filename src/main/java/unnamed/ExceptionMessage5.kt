/*
 * Supplies the exception's message as a string, giving "null" when the message is null.
 */
package unnamed

class ExceptionMessage5(private val exception: Exception) : () -> Any {
    override fun invoke(): Any =
        exception.message.toString()
}
