package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Reads and reports express orders through ExpressOrderApi.
 */
class ExpressOrderRepository(private val api: ExpressOrderApi) : ExpressRepository {
    override fun getOrderHistory(request: OrderHistoryRequest): Observable<java.util.ArrayList<Order>> = api.getOrderHistory(request)

    override fun getOrderSummary(request: OrderHistoryRequest): Observable<OrderSummary4> = api.getOrderSummary(request)

    fun getOrder(orderCode: String?, referralId: Long): Observable<Order> = api.getOrder(orderCode, referralId)

    fun getUnreadChats(param: OrderCodesParam): Observable<Map<String, Boolean>> = api.getUnreadChats(param)

    fun reportOrder(orderCode: String?, status: Int, referralId: Long): Observable<JsonObject> =
        api.reportOrder(orderCode, status, referralId)

    fun confirmOrder(orderCode: String?, referralId: Long): Observable<JsonObject> = api.confirmOrder(orderCode, referralId)

    fun getShipperLocation(orderCode: String?): Observable<JsonObject> = api.getShipperLocation(orderCode)

    fun getRoute(origin: String, destination: String, avoid: String): Observable<JsonObject> =
        api.getRoute(origin, destination, avoid)

    fun getUserStatus(): Observable<JsonObject> = api.getUserStatus()

    fun getPaymentMethods(): Observable<List<JsonObject>> = api.getPaymentMethods()
}
