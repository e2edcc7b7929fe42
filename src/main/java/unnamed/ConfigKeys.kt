package unnamed

/**
 * Fixed values of the shop setup.
 */
object ConfigKeys {
    /**
     * Service id 1 is food delivery (the only service whose orders open the order detail screen);
     * a shop on any later service id sells goods (mart). 0 means the service is not known yet.
     */
    @JvmField
    val foodyServiceIds: IntRange = 2..Int.MAX_VALUE
}
