package unnamed;

/**
 * A booking sent back to the driver search opens the screen that follows its processing.
 */
public class RetryOrderCallback extends BaseCallback<Order> {
    public final OrderTimeoutPresenter presenter;
    public final String orderId;
    public final long referralId;

    public RetryOrderCallback(OrderTimeoutPresenter presenter, String orderId, long referralId) {
        this.presenter = presenter;
        this.orderId = orderId;
        this.referralId = referralId;
    }

    @Override
    public void onData(Order value) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.openMerchantDetail(orderId, referralId);
        }
    }

    @Override
    public boolean shouldHandleError(ErrorResponse response) {
        presenter.onRefused(response);
        return true;
    }
}
