package unnamed;

/**
 * Starts the arrival countdown of the booking from the driver's route time.
 */
public class EstimatedTimeObserver extends BaseCallback<Long> {
    public final OrderProcessingPresenter presenter;
    public final String orderId;

    public EstimatedTimeObserver(OrderProcessingPresenter presenter, String orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onData(Long seconds) {
        if (presenter.view != null && seconds != null && seconds >= 0) {
            presenter.view.startEtaCountdown(orderId, seconds);
        }
    }

    @Override
    public boolean shouldHandleError(ErrorResponse response) {
        return true;
    }
}
