package unnamed;

/**
 * A booking that another screen changed, carrying the booking as it now stands.
 */
public class OrderChangedEvent extends OrderEvent {
    public final Order order;

    public OrderChangedEvent(Order order) {
        this.order = order;
    }
}
