package unnamed;

import io.reactivex.Observable;

/**
 * Where the express booking lists are read from, a page at a time.
 */
public interface OrderRepository {
    Observable<OrderListReply> getOrderList(OrderListRequest request);
}
