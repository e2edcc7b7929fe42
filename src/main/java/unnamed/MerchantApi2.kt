/*
 * Declares six reactive calls, each taking one request object and returning an Observable of one
 * result type, so callers subscribe to get the typed result or an error.
 */
package unnamed


import io.reactivex.Observable
import unnamed.OrderReportApi.OrderCodesRequest
import unnamed.OrderReportApi.OrderStatusRequest
import unnamed.OrderReportApi.RestaurantCountRequest
import unnamed.OrderReportApi.RevenueRequest
import unnamed.OrderReportApi.TransactionReportRequest

/**
 * Request classes are the nested types of OrderReportApi. Each call takes one request and returns
 * one typed result.
 */
interface MerchantApi2 {

    /**
     * getRestaurantInfo and getRestaurantList take the same RevenueRequest type, yet return
     * different result types, so the method chosen decides how the response is read.
     */
    fun getRestaurantInfo(merchantRequest: RevenueRequest): Observable<MerchantOrderStats>

    fun getRestaurantList(restaurantRequest: RevenueRequest): Observable<SuccessOrderStats>

    fun updateRestaurant(updRequest: TransactionReportRequest): Observable<RestaurantTransactionSummary>

    fun getOrderStats(orderStatsRequest: OrderStatusRequest): Observable<TransactionInfo>

    fun getOrderList(orderListRequest: OrderCodesRequest): Observable<TransactionList>

    fun getReport(promotionRequest: RestaurantCountRequest): Observable<PromotionListResult>

}
