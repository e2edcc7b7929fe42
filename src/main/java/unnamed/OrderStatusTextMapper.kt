package unnamed

/**
 * Groups the express order statuses: 1 finding a driver, 2 driver assigned, 3 driver waiting at
 * pickup, 4 delivering.
 */
object OrderStatusTextMapper {
    @JvmStatic
    fun isActive(status: Int): Boolean = status in 1..4
}
