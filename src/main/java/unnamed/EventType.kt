package unnamed

/**
 * Kinds of the express screens' own events on EventBus3.
 */
object EventType {
    /** A booking changed on another screen (an OrderChangedEvent). */
    const val ORDER_CHANGED = 1

    /** No driver took a booking in time while its screen was not in front (an OrderEventMessage). */
    const val ORDER_TIMEOUT = 2

    /** A push about a booking from the express channel (any other OrderEvent). */
    const val ORDER_PUSH = 3

    /** What the upcoming bookings tab follows: the pushes (ORDER_PUSH), the bookings changed on other screens
     *  (ORDER_CHANGED) and its BusEvents. */
    const val COMING_ORDERS = 4

    @JvmStatic
    fun of(event: Any): Int = when (event) {
        is OrderEventMessage -> event.type
        is OrderChangedEvent -> ORDER_CHANGED
        is OrderEvent -> ORDER_PUSH
        is BusEvent -> event.key
        else -> 0
    }

    /** Whether a follower of the given type gets the event: COMING_ORDERS also gets the pushes and the changes. */
    @JvmStatic
    fun follows(type: Int, event: Any): Boolean {
        val kind = of(event)
        return kind == type || (type == COMING_ORDERS && (kind == ORDER_PUSH || kind == ORDER_CHANGED))
    }
}
