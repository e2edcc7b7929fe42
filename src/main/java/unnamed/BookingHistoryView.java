package unnamed;

/**
 * The express booking host: its tabs of incoming and past bookings, and the order limits it shows.
 */
public interface BookingHistoryView extends ResultHolder {
    void setOrderLimitInfo(OrderLimitInfo info);

    void showContent();

    void hideContent();

    /** The status filters of the order lists came with the booking settings. */
    void showStatuses();
}
