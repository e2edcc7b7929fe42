package unnamed

/**
 * Maps the cached-time string to a notification fetch for the fixed request.
 */
internal class RequestMapper(
        private val owner: NotificationUseCaseImpl,
        private val requestParam: RestaurantRequest
) : d97<String, Any?> {

    override fun apply(cachedTime: String): Any? {
        return owner.notificationService.getNotifications(cachedTime, requestParam)
    }
}
