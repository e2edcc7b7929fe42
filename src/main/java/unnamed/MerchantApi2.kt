package unnamed

import unnamed.MerchantParams.OrderCodesRequest
import unnamed.MerchantParams.OrderStatusRequest
import unnamed.MerchantParams.RestaurantCountRequest
import unnamed.MerchantParams.RevenueRequest
import unnamed.MerchantParams.TransactionReportRequest

/**
 * Request classes are the nested types of MerchantParams. Each call takes one request and returns
 * one typed result.
 */
interface MerchantApi2 {

    fun getRestaurantInfo(merchantRequest: RevenueRequest): t77<MerchantOrderStats>

    fun getRestaurantList(restaurantRequest: RevenueRequest): t77<SuccessOrderStats>

    fun updateRestaurant(updRequest: TransactionReportRequest): t77<RestaurantTransactionSummary>

    fun getOrderStats(orderStatsRequest: OrderStatusRequest): t77<TransactionInfo>

    fun getOrderList(orderListRequest: OrderCodesRequest): t77<TransactionList>

    fun getReport(promotionRequest: RestaurantCountRequest): t77<PromotionListResult>

}
