/*
 * Declares order and statistics queries as RxJava Observables; most take a request type nested in
 * OrderApi.
 */
package unnamed


import io.reactivex.Observable
/**
 * Every call returns Observable of its response type. submitReview yields Unit and the count methods
 * yield a plain Int.
 */
interface StatisticsRepository {
    fun fetchSummary(param: OrderApi.OrderQuery): Observable<OrderApi.NextOrdersResponse>
    fun fetchDetail(param: OrderApi.OrderCodeRequest): Observable<OrderApi.OrderNoteResponse>
    fun countOrders(param: OrderApi.OpeningHoursRequest): Observable<Int>
    fun fetchOrderDetail(param: OrderApi.RestaurantIdRequest): Observable<OrderApi.DishOrdersResponse>
    /**
     * countItems and countCompletedOrders take the same request type, so only the method called
     * tells them apart.
     */
    fun countItems(param: OrderApi.RestaurantIdsRequest): Observable<Int>
    fun countCompletedOrders(param: OrderApi.RestaurantIdsRequest): Observable<Int>
    /**
     * The only call keyed by a plain String; it emits a list of NamedIdItem.
     */
    fun fetchMenuCategories(param: String): Observable<List<NamedIdItem>>
    fun fetchTransactions(param: OrderApi.ReceivedRequest): Observable<List<OrderDetail>>
    fun fetchStatistics(param: OrderApi.RestaurantRequest): Observable<OrderApi.ShipperOrdersResponse>
    fun fetchProcessingOrders(param: OrderUseCase.Params): Observable<OrderApi.ProcessingOrdersResponse>
    fun submitReview(param: OrderApi.OrderStatusRequest): Observable<Unit>
    fun fetchShopInfo(param: OrderActionParam): Observable<OrderApi.PayStatusResponse>
    fun fetchServices(param: RestaurantPageRequest): Observable<List<OrderTimeInfo>>
}
