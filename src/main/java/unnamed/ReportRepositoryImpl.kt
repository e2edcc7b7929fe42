/*
 * Implements MerchantApi2 by running each report request behind the user's token. Every method
 * flatMaps userRepository.token into a mapper object that is given this repository and the request
 * params. api and service both return the same reportService instance.
 */
package unnamed


import io.reactivex.Observable
class ReportRepositoryImpl(val reportService : OrderReportApi, val userRepository : UserRepository) : MerchantApi2 {
    val api: OrderReportApi get() = reportService
    val service: OrderReportApi get() = reportService

    /**
     * A new mapper is built per call, so the params are fixed when the method runs. If the token
     * Observable errors, the error passes through flatMap and the mapper is never invoked. Each
     * token emission produces one mapped inner Observable.
     */
    override fun getRestaurantInfo(params : OrderReportApi.RevenueRequest) : Observable<MerchantOrderStats> = userRepository.token.flatMap(UserTokenMapper(this, params))

    override fun getRestaurantList(params : OrderReportApi.RevenueRequest) : Observable<SuccessOrderStats> = userRepository.token.flatMap(TokenMapper4(this, params))

    override fun updateRestaurant(params : OrderReportApi.TransactionReportRequest) : Observable<RestaurantTransactionSummary> =
        userRepository.token.flatMap(TokenRestaurantMapper(this, params))

    override fun getOrderStats(params : OrderReportApi.OrderStatusRequest) : Observable<TransactionInfo> =
        userRepository.token.flatMap(TokenResultMapper3(this, params))

    override fun getOrderList(params : OrderReportApi.OrderCodesRequest) : Observable<TransactionList> =
        userRepository.token.flatMap(ParamResultMapper(this, params))

    override fun getReport(params : OrderReportApi.RestaurantCountRequest) : Observable<PromotionListResult> =
        userRepository.token.flatMap(ParamQueryMapper(this, params))
}
