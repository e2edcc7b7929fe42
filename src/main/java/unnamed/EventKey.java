package unnamed;

/**
 * The keys the upcoming bookings tab follows and posts on the express buses.
 */
public final class EventKey {
    private EventKey() {
    }

    /** No driver took a booking in time while its screen was not in front. */
    public static final int ORDER_TIMEOUT = EventType.ORDER_TIMEOUT;

    /** What the upcoming bookings tab follows: the bookings' pushes and its own BusEvents. */
    public static final int COMING_ORDERS = EventType.COMING_ORDERS;
}
