package unnamed

/**
 * Every call first takes the user token, then runs the request through a mapper that holds this
 * repository and the params.
 */
class ReportRepositoryImpl(val reportService : OrderReportApi, val userRepository : UserRepository) : MerchantApi2 {

    override fun getRestaurantInfo(params : OrderReportApi.RevenueRequest) : t77<MerchantOrderStats> = userRepository.token.flatMap(UserTokenMapper(this, params))

    override fun getRestaurantList(params : OrderReportApi.RevenueRequest) : t77<SuccessOrderStats> = userRepository.token.flatMap(TokenMapper4(this, params))

    override fun updateRestaurant(params : OrderReportApi.TransactionReportRequest) : t77<RestaurantTransactionSummary> =
        userRepository.token.flatMap(TokenRestaurantMapper(this, params))

    override fun getOrderStats(params : OrderReportApi.OrderStatusRequest) : t77<TransactionInfo> =
        userRepository.token.flatMap(TokenResultMapper3(this, params))

    override fun getOrderList(params : OrderReportApi.OrderCodesRequest) : t77<TransactionList> =
        userRepository.token.flatMap(ParamResultMapper(this, params))

    override fun getReport(params : OrderReportApi.RestaurantCountRequest) : t77<PromotionListResult> =
        userRepository.token.flatMap(ParamQueryMapper(this, params))
}
