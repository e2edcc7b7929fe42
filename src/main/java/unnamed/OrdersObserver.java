package unnamed;

import java.util.ArrayList;

/**
 * Hands a loaded page of history orders to the screen; a failed load shows its empty state.
 */
public class OrdersObserver extends BaseCallback<ArrayList<Order>> {
    public final OrderHistoryPresenter presenter;

    public OrdersObserver(OrderHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(ArrayList<Order> value) {
        if (presenter.view != null) {
            presenter.view.onOrdersLoaded(value != null ? value : new ArrayList<Order>());
        }
    }

    @Override
    public boolean shouldHandleError(ErrorResponse response) {
        if (presenter.view != null) {
            presenter.view.showError();
        }
        return false;
    }
}
