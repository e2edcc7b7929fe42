package unnamed;

/**
 * A booking sent back to the driver search is shown as the server now holds it.
 */
public class RetryOrderObserver extends BaseCallback<Order> {
    public final OrderProcessingPresenter presenter;

    public RetryOrderObserver(OrderProcessingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(Order value) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.bindOrder(value, true);
        }
        EventBus3.getInstance().post(new OrderChangedEvent(value));
    }

    @Override
    public boolean shouldHandleError(ErrorResponse response) {
        presenter.onRefused(response);
        return true;
    }
}
