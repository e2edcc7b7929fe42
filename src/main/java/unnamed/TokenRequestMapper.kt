package unnamed


import io.reactivex.functions.Function
internal class TokenRequestMapper(
    val owner: NotificationUseCaseImpl,
    val request: NotificationDismissRequest
) : Function<String, Any> {
    /**
     * Sends the dismiss request with the token and returns the service result unchanged.
     */
    override fun apply(token: String): Any {
        return owner.notificationService.sendRequest(
            token = token,
            request = request
        )
    }
}
