package unnamed;

/**
 * Hands a page of upcoming bookings to the tab; a failed page is offered again.
 */
public class ComingOrdersCallback extends BaseCallback<OrderListReply> {
    public final OrderComingPresenter presenter;

    public ComingOrdersCallback(OrderComingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderListReply reply) {
        OrderComingView view = presenter.view;
        if (view == null) {
            return;
        }
        view.removeLoadingItem();
        view.onOrdersLoaded(reply != null ? reply.orders : null, reply != null ? reply.total : 0);
    }

    @Override
    public void onError(ErrorResponse2 error) {
        presenter.onOrdersFailed(error);
    }
}
