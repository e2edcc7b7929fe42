/*
 * A subscriber for ErrorResponse that accepts every error for handling by returning true.
 */
package unnamed

class DefaultErrorCallback : BaseSubscriber<ErrorResponse>() {

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return true
    }
}
