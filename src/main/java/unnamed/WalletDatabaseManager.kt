package unnamed

import io.reactivex.Observable

/**
 * The local database of restaurants, orders and wallet data.
 */
interface WalletDatabaseManager : EntityDao {
    fun getOrderDetail(orderCode: String): Observable<OrderDetail> = getOrderDetails(orderCode)

    fun insertOrderDetail(order: OrderDetail): Observable<Long> = insertItem(order)

    fun saveOrders(orders: List<OrderDetail>): Observable<Boolean> = saveOrderList(orders)
}
