package unnamed;

/**
 * Hands a page of upcoming bookings to the tab; a failed page is offered again. A newer request of
 * the list drops the answer of the one before (e.g. the first "All" read and the read of the
 * settings' default filter), so no page lands twice.
 */
public class ComingOrdersCallback extends BaseCallback<OrderListReply> {
    public final OrderComingPresenter presenter;

    public ComingOrdersCallback(OrderComingPresenter presenter) {
        this.presenter = presenter;
        if (presenter.listCallback != null) {
            presenter.listCallback.observer.dispose();
        }
        presenter.listCallback = this;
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
