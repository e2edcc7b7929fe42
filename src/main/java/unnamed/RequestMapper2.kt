package unnamed


import io.reactivex.functions.Function
class RequestMapper2(
    private val owner: NotificationUseCaseImpl,
    private val request: NotificationStatusRequest
) : Function {
    /**
     * Returns the updateStatus result unchanged; a response that is not a String throws
     * ClassCastException.
     */
    override fun apply(response: Any): Any {
        val ownerRef = owner
        val requestRef = request
        return response.let {
             ownerRef.notificationService
                    .updateStatus(it as String, requestRef)
        }
    }
}
