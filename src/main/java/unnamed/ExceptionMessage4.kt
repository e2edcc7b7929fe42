/*
 * Supplies the wrapped exception's message on invoke; a null message yields the text "null".
 */
package unnamed

class ExceptionMessage4(private val e: Exception) :
    () -> String {
    override fun invoke(): String {
        return e.message.toString()
    }

}
