package unnamed

/**
 * Request body that applies one status to several notifications of a restaurant.
 */
class NotificationStatusRequest(
    @oi2("notification_ids")
    private val notificationIds: List<Int>,
    @oi2("status")
    private val status: Byte,
    @oi2("restaurant_id")
    private val restaurantId: Long
)
