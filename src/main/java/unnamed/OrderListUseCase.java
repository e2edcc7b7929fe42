package unnamed;

import io.reactivex.Observable;

/**
 * Reads one page of a booking list; the caller sets the page it wants in request before running it.
 */
public abstract class OrderListUseCase extends BaseUseCase<OrderListReply, OrderListRequest> {
    public OrderListRequest request;

    public OrderListUseCase(WorkScheduler workScheduler, ResultScheduler resultScheduler) {
        super(workScheduler, resultScheduler);
    }

    @Override
    public Observable<? extends OrderListReply> buildObservable(OrderListRequest params) {
        return super.buildObservable(request != null ? request : params);
    }
}
