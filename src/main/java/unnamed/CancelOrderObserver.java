package unnamed;

/**
 * A cancelled booking closes the processing screen with the booking as its result.
 */
public class CancelOrderObserver extends BaseCallback<com.google.gson.JsonObject> {
    public final OrderProcessingPresenter presenter;
    public final String orderId;

    public CancelOrderObserver(OrderProcessingPresenter presenter, String orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onData(com.google.gson.JsonObject value) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.returnOrderResult(orderId);
        }
    }

    @Override
    public boolean shouldHandleError(ErrorResponse response) {
        presenter.onRefused(response);
        return true;
    }
}
