/*
 * Returns the exception's message when invoked, or an empty string if it is null.
 */
package unnamed

class ExceptionMessage3(val exception: kotlin.Exception) : () -> Any? {
    override fun invoke(): Any? = exception.message ?: ""
}
