package unnamed;

/**
 * Asks the upcoming bookings tab to read its list again from the start, e.g. after a booking was
 * made or changed on another screen.
 */
public class ReloadEvent extends BusEvent {
    public ReloadEvent() {
        super(EventKey.COMING_ORDERS);
    }
}
