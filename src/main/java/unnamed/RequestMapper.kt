package unnamed


import io.reactivex.functions.Function
/**
 * Maps the cached-time string to a notification fetch for the fixed request.
 */
internal class RequestMapper(
        private val owner: NotificationUseCaseImpl,
        private val requestParam: RestaurantRequest
) : Function<String, Any?> {

    override fun apply(cachedTime: String): Any? {
        return owner.notificationService.getNotifications(cachedTime, requestParam)
    }
}
