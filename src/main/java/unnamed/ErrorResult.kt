/*
 * Error event holding a message resource id and text, passing 2 to BaseEvent.
 */
package unnamed

class ErrorResult(private val errorMessageId: Int, val errorMessage: String) :
    BaseEvent(
        2
    ) {

    fun getMessageId(): Int {
        return errorMessageId
    }
}
