/*
 * Declares shop-side data operations as RxJava Observables. Each method's emitted type comes from
 * its signature rather than its name; e.g. fetchOrderById emits NextOpenTimeResponse and
 * createOrder emits ErrorResponse.
 */
package unnamed


import io.reactivex.Observable
/**
 * Shop-side calls, each returning Observable. setOnlineStatus, clearCache, saveSettings, updateMenuItems
 * and updateStatus yield Unit.
 */
interface ShopRepository {
    fun fetchShopProfile(): Observable<RestaurantListResponse>
    fun fetchOrderById(param: Long): Observable<RestaurantApi2.NextOpenTimeResponse>
    fun fetchPromotion(param: Long): Observable<RestaurantApi2.GetAgentInfoResponse>
    fun fetchOrderStatus(param: Long): Observable<PartnerStatus>
    fun fetchTodayOrders(): Observable<List<ScheduleSettings>>
    fun fetchAccountStatus(param: RestaurantApi2.SearchRequest): Observable<RestaurantApi2.RestaurantSearchResponse>
    fun fetchHistory(param: RestaurantFilterRequest): Observable<MerchantStatus>
    fun fetchMenuDetail(param: RestaurantIdRequest): Observable<MerchantConfirmConfig>
    fun fetchReportSummary(): Observable<PrepareTimeInfo2>
    fun fetchShopDetail(param: Long): Observable<PointsInfo>
    fun fetchBankAccount(param: RestaurantApi2.RestaurantIdsRequest): Observable<RestaurantApi2.RestaurantListResponse>
    /**
     * Emits OrderReport, whose totalOrder stays -1 when the server omits total_order.
     */
    fun getOrderSummary(): Observable<OrderReport>
    fun fetchReview(param: Long): Observable<ScoreReport>
    fun fetchTransactions(param: Long): Observable<List<DailyStats>>
    fun setOnlineStatus(param: Boolean): Observable<Unit>
    fun clearCache(): Observable<Unit>
    fun saveSettings(param: RestaurantContactRequest): Observable<Unit>
    fun updateMenuItems(param: List<PreparationTime>): Observable<Unit>
    fun createOrder(param: RestaurantStatus): Observable<ErrorResponse>
    /**
     * Takes the status as a raw Int; this interface applies no enum or range check to it.
     */
    fun updateStatus(id: Long, status: Int): Observable<Unit>
}
