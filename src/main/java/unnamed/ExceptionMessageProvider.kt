/*
 * Lazy message supplier that returns the exception's message, or an empty string when the message
 * is null.
 */
package unnamed

internal class ExceptionMessageProvider(private val exception: Exception) : () -> String {
    override fun invoke(): String {
        return exception.message ?: ""
    }
}
