package unnamed;

/**
 * Hands the loaded order totals to the history screen; a failed load shows its empty state.
 */
public class SummaryObserver extends BaseCallback<OrderSummary4> {
    public final OrderHistoryPresenter presenter;

    public SummaryObserver(OrderHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(OrderSummary4 value) {
        if (presenter.view != null && value != null) {
            presenter.view.onSummaryLoaded(value);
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
