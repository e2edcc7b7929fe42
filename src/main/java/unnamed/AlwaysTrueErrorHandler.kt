/*
 * Subscribes to ErrorResponse values and reports every error as one to handle.
 */
package unnamed

class AlwaysTrueErrorHandler : BaseSubscriber<ErrorResponse>() {
    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean = true
}
