package unnamed;

/**
 * Loads, cancels and retries the booking of the timeout dialog.
 */
public class OrderTimeoutPresenter extends BasePresenter2<OrderTimeoutView> {
    public BookingDetailUseCase orderDetailUseCase;
    public BookingRetryUseCase retryOrderUseCase;
    public BookingCancelUseCase cancelOrderUseCase;

    public OrderTimeoutPresenter(OrderTimeoutView view) {
        super(view);
    }

    /**
     * A refused call hides the loading and shows the server's message through handleError.
     */
    public void onRefused(ErrorResponse response) {
        if (view != null) {
            view.hideLoading();
        }
        handleError(new ErrorConverter().convert(response));
    }
}
