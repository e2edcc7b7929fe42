package unnamed;

/**
 * Binds a loaded booking to the processing screen.
 */
public class OrderDetailObserver extends BaseCallback<Order> {
    public final OrderProcessingPresenter presenter;
    public final boolean firstLoad;

    public OrderDetailObserver(OrderProcessingPresenter presenter, boolean firstLoad) {
        this.presenter = presenter;
        this.firstLoad = firstLoad;
    }

    @Override
    public void onData(Order value) {
        if (presenter.view != null) {
            presenter.view.stopRefreshing();
            if (firstLoad) {
                presenter.view.onOrderLoaded(value);
            } else {
                presenter.view.bindOrder(value, true);
            }
        }
    }

    @Override
    public boolean shouldHandleError(ErrorResponse response) {
        presenter.onRefused(response);
        return true;
    }
}
