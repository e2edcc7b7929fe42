package unnamed;

/**
 * Loads what the booking host shows: the order limits first, then the settings of the booking kind.
 */
public class BookingHistoryPresenter extends BasePresenter<BookingHistoryView> {

    public AddressSettings preferences;
    public OrderLimitUseCase orderLimitUseCase;
    public BookingConfigUseCase bookingConfigUseCase;

    public BookingHistoryPresenter(BookingHistoryView view) {
        super(view);
    }

    /**
     * The order limits of a booking kind were shown now: they show again once their period has passed.
     */
    public void onLimitShown(int bookingType) {
        preferences.setLastShownTime(bookingType, System.currentTimeMillis());
    }
}
