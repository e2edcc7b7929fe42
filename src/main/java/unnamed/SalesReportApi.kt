package unnamed

/**
 * Every call returns a t77 of its response type. fetchMerchantInfo alone takes a plain String.
 */
interface SalesReportApi {
  fun submitReportRequest(request: CustomDaysRequest): t77<ApiResponse>
  fun fetchReportDetail(request: RestaurantTypeParams): t77<OperationTime>
  fun fetchRevenueBreakdown(request: AutoConfirmRequest): t77<ApiResponse>
  fun fetchDailySummary(request: RestaurantDayRequest): t77<ApiResponse>
  fun fetchTransactionList(request: OperatingHours): t77<ApiResponse>
  fun fetchOrderStatistics(request: ShopClosureRequest): t77<RestaurantStatus>
  fun fetchMerchantInfo(request: String): t77<RestaurantStatus>
}
