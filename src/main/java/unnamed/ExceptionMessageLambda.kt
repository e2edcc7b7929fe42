/*
 * Lazily yields the exception's message, or a fixed fallback text when the message is null.
 */
package unnamed

class ExceptionMessageLambda(val exception: Exception) : () -> Any {
    override fun invoke(): Any = exception.message ?: "check isAmProxy failed"
}
