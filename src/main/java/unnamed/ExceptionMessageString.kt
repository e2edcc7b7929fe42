/*
 * Returns the exception's message as text; a null message becomes the word null.
 */
package unnamed

class ExceptionMessageString(val exception: Exception) : () -> Any? {
    override fun invoke() = "${exception.message}"
}
