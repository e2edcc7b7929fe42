package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Loads the booking in progress and runs its actions for the processing screen.
 */
public class OrderProcessingPresenter extends BasePresenter2<OrderProcessingView> {
    public BookingDetailUseCase orderDetailUseCase;
    public AddressSettings preferences;
    public BookingDetailUseCase syncOrderUseCase;
    public BookingRetryUseCase retryOrderUseCase;
    public BookingCancelUseCase cancelOrderUseCase;
    public CitiesUseCase metadataUseCase;
    public AddressSettings accountPreferences;
    public EstimatedTimeUseCase estimatedTimeUseCase;
    public StatusLogsUseCase statusLogsUseCase;
    public Disposable detailDisposable;

    public OrderProcessingPresenter(OrderProcessingView view) {
        super(view);
    }

    /**
     * Loads the booking again; only the latest load stays live. A first load shows the refresh
     * spinner, a later one (after a push) runs quietly.
     */
    public void loadOrderDetail(String orderCode, long referralId, boolean showRefreshing) {
        if (view != null && showRefreshing) {
            view.startRefreshing();
        }
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        orderDetailUseCase.setParams(orderCode, referralId);
        OrderDetailObserver observer = new OrderDetailObserver(this, showRefreshing);
        detailDisposable = orderDetailUseCase.execute(observer.observer);
        if (disposables != null) {
            disposables.add(detailDisposable);
        }
    }

    /**
     * A refused call stops the spinner and the loading, then shows the server's error.
     */
    public void onRefused(ErrorResponse response) {
        if (view != null) {
            view.stopRefreshing();
            view.hideLoading();
        }
        handleError(new ErrorConverter().convert(response));
    }
}
