package unnamed;

/**
 * A cancelled booking opens its detail, which now shows it cancelled.
 */
public class CancelOrderCallback extends BaseCallback<com.google.gson.JsonObject> {
    public final OrderTimeoutPresenter presenter;
    public final String orderId;
    public final long referralId;

    public CancelOrderCallback(OrderTimeoutPresenter presenter, String orderId, long referralId) {
        this.presenter = presenter;
        this.orderId = orderId;
        this.referralId = referralId;
    }

    @Override
    public void onData(com.google.gson.JsonObject value) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.openOrderDetail(orderId, referralId);
        }
    }

    @Override
    public boolean shouldHandleError(ErrorResponse response) {
        presenter.onRefused(response);
        return true;
    }
}
