package unnamed


import io.reactivex.Observable
/**
 * Every call returns a Observable of its response type. fetchMerchantInfo alone takes a plain String.
 */
interface SalesReportApi {
  fun submitReportRequest(request: CustomDaysRequest): Observable<ErrorResponse>
  fun fetchReportDetail(request: RestaurantTypeParams): Observable<OperationTime>
  fun fetchRevenueBreakdown(request: AutoConfirmRequest): Observable<ErrorResponse>
  fun fetchDailySummary(request: RestaurantDayRequest): Observable<ErrorResponse>
  fun fetchTransactionList(request: OperatingHours): Observable<ErrorResponse>
  fun fetchOrderStatistics(request: ShopClosureRequest): Observable<RestaurantStatus>
  fun fetchMerchantInfo(request: String): Observable<RestaurantStatus>
}
