package unnamed

/**
 * Every call returns t77 of its response type. submitReview yields Unit and the count methods
 * yield a plain Int.
 */
interface StatisticsRepository {
    fun fetchSummary(param: StatisticsApi.OrderQuery): t77<StatisticsApi.NextOrdersResponse>
    fun fetchDetail(param: StatisticsApi.OrderCodeRequest): t77<StatisticsApi.OrderNoteResponse>
    fun countOrders(param: StatisticsApi.OpeningHoursRequest): t77<Int>
    fun fetchOrderDetail(param: StatisticsApi.RestaurantIdRequest): t77<StatisticsApi.DishOrdersResponse>
    fun countItems(param: StatisticsApi.RestaurantIdsRequest): t77<Int>
    fun countCompletedOrders(param: StatisticsApi.RestaurantIdsRequest): t77<Int>
    /**
     * The only method taking a raw String instead of a request object.
     */
    fun fetchMenuCategories(param: String): t77<MutableList<NamedIdItem>>
    fun fetchTransactions(param: StatisticsApi.ReceivedRequest): t77<MutableList<OrderDetail>>
    fun fetchStatistics(param: StatisticsApi.RestaurantRequest): t77<StatisticsApi.ShipperOrdersResponse>
    fun submitReview(param: StatisticsApi.OrderStatusRequest): t77<Unit>
    fun fetchShopInfo(param: OrderActionParam): t77<StatisticsApi.PayStatusResponse>
    fun fetchServices(param: RestaurantPageRequest): t77<MutableList<OrderTimeInfo>>
}
