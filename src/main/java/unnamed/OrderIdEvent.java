package unnamed;

/**
 * An event about one booking of a referral, named by the booking's code (e.g. EventKey.ORDER_TIMEOUT).
 */
public class OrderIdEvent extends OrderEventMessage {
    public OrderIdEvent(int type, String orderId, long referralId) {
        super(type, orderId, referralId);
    }
}
