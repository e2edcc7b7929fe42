package unnamed

/**
 * Groups the express order statuses. Running orders: 1 created, 2 and 13 waiting for a driver,
 * 4 driver accepted, 5, 7, 8 and 10 on the way with the driver. 3 is a timed-out order; 6, 9, 11,
 * 12, 14 and 15 have ended.
 */
object OrderStatusTextMapper {
    private val ACTIVE_STATUSES = setOf(1, 2, 4, 5, 7, 8, 10, 13)

    @JvmStatic
    fun isActive(status: Int): Boolean = status in ACTIVE_STATUSES
}
