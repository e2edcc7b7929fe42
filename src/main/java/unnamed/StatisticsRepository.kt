package unnamed


import io.reactivex.Observable
/**
 * Every call returns Observable of its response type. submitReview yields Unit and the count methods
 * yield a plain Int.
 */
interface StatisticsRepository {
    fun fetchSummary(param: StatisticsApi.OrderQuery): Observable<StatisticsApi.NextOrdersResponse>
    fun fetchDetail(param: StatisticsApi.OrderCodeRequest): Observable<StatisticsApi.OrderNoteResponse>
    fun countOrders(param: StatisticsApi.OpeningHoursRequest): Observable<Int>
    fun fetchOrderDetail(param: StatisticsApi.RestaurantIdRequest): Observable<StatisticsApi.DishOrdersResponse>
    fun countItems(param: StatisticsApi.RestaurantIdsRequest): Observable<Int>
    fun countCompletedOrders(param: StatisticsApi.RestaurantIdsRequest): Observable<Int>
    /**
     * The only method taking a raw String instead of a request object.
     */
    fun fetchMenuCategories(param: String): Observable<MutableList<NamedIdItem>>
    fun fetchTransactions(param: StatisticsApi.ReceivedRequest): Observable<MutableList<OrderDetail>>
    fun fetchStatistics(param: StatisticsApi.RestaurantRequest): Observable<StatisticsApi.ShipperOrdersResponse>
    fun submitReview(param: StatisticsApi.OrderStatusRequest): Observable<Unit>
    fun fetchShopInfo(param: OrderActionParam): Observable<StatisticsApi.PayStatusResponse>
    fun fetchServices(param: RestaurantPageRequest): Observable<MutableList<OrderTimeInfo>>
}
