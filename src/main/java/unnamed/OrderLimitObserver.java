package unnamed;

/**
 * The order limits came: the host keeps them (showing them when due) and shows its tabs. Without
 * them the tabs stay hidden and the error shows.
 */
public class OrderLimitObserver extends BaseCallback<OrderLimitInfo> {
    public final BookingHistoryPresenter presenter;

    public OrderLimitObserver(BookingHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderLimitInfo info) {
        if (presenter.view != null) {
            presenter.view.setOrderLimitInfo(info);
            presenter.view.showContent();
        }
    }

    @Override
    public void onError(ErrorResponse2 error) {
        if (presenter.view != null) {
            presenter.view.hideContent();
        }
        presenter.handleError(error);
    }
}
