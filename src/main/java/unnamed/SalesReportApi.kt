package unnamed


import io.reactivex.Observable
/**
 * Every call returns a Observable of its response type. fetchMerchantInfo alone takes a plain String.
 */
interface SalesReportApi {
  fun submitReportRequest(request: CustomDaysRequest): Observable<ApiResponse>
  fun fetchReportDetail(request: RestaurantTypeParams): Observable<OperationTime>
  fun fetchRevenueBreakdown(request: AutoConfirmRequest): Observable<ApiResponse>
  fun fetchDailySummary(request: RestaurantDayRequest): Observable<ApiResponse>
  fun fetchTransactionList(request: OperatingHours): Observable<ApiResponse>
  fun fetchOrderStatistics(request: ShopClosureRequest): Observable<RestaurantStatus>
  fun fetchMerchantInfo(request: String): Observable<RestaurantStatus>
}
