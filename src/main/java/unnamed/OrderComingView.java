package unnamed;

import java.util.List;

/**
 * The express tab of a referral's upcoming bookings: a paged list that follows the bookings'
 * pushes and reloads on request.
 */
public interface OrderComingView extends ResultHolder {
    /** Whether the list shows at least one booking. */
    boolean hasOrders();

    /** A page of bookings came back; totalCount is how many the whole query holds. */
    void onOrdersLoaded(List<Order> orders, int totalCount);

    /** A push changed the status of a booking. */
    void onOrderStatusChanged(OrderEvent event);

    /** A page is on its way. */
    void showLoadingItem();

    /** The page that was on its way came back or failed. */
    void removeLoadingItem();

    /** An event of the express bus for this list (e.g. a ReloadEvent). */
    void handleResult(BusEvent event);

    /** The merchant asks for the page that failed again. */
    void onRetry();

    /** A booking of the list as it now stands on the server. */
    void onOrderUpdated(Order order);

    /** A chat message came for a booking. */
    void onOrderAccepted(OrderEvent event);
}
