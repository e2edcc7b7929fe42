package unnamed

/**
 * Shop-side calls, each returning t77. setOnlineStatus, clearCache, saveSettings, updateMenuItems
 * and updateStatus yield Unit.
 */
interface ShopRepository {
    fun fetchShopProfile(): t77<RestaurantListResponse>
    fun fetchOrderById(param: Long): t77<NextOpenTimeResponse>
    fun fetchPromotion(param: Long): t77<ShopApi.AgentInfoResponse>
    fun fetchOrderStatus(param: Long): t77<PartnerStatus>
    fun fetchTodayOrders(): t77<MutableList<ScheduleSettings>>
    fun fetchAccountStatus(param: ShopApi.SearchRequest): t77<ShopApi.RestaurantSearchResponse>
    fun fetchHistory(param: ShopApi.RestaurantFilterRequest): t77<ShopApi.MerchantStatus>
    fun fetchMenuDetail(param: RestaurantIdRequest): t77<MerchantConfirmConfig>
    fun fetchReportSummary(): t77<PrepareTimeInfo2>
    fun fetchShopDetail(param: Long): t77<ShopApi.PointsInfo>
    fun fetchBankAccount(param: ShopApi.RestaurantIdsRequest): t77<BankAccountListResponse>
    fun getOrderSummary(): t77<OrderReport>
    fun fetchReview(param: Long): t77<ScoreReport>
    fun fetchTransactions(param: Long): t77<MutableList<DailyStats>>
    fun setOnlineStatus(param: Boolean): t77<Unit>
    fun clearCache(): t77<Unit>
    fun saveSettings(param: RestaurantContactRequest): t77<Unit>
    fun updateMenuItems(param: MutableList<PreparationTime>): t77<Unit>
    fun createOrder(param: RestaurantStatus): t77<ErrorResponse>
    /**
     * Takes the id and an Int status as separate arguments instead of one request object.
     */
    fun updateStatus(id: Long, status: Int): t77<Unit>
}
