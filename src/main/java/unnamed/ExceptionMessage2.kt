/*
 * Lazily supplies an exception's message; a null message becomes the text "null".
 */
package unnamed

class ExceptionMessage2(private val e: Exception) : (() -> String) {

    override fun invoke(): String = e.message.toString()
}
