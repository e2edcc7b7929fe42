/*
 * Implements SalesReportApi with one pattern for all seven calls: the call's request object is
 * paired with this instance in a dedicated mapper, and mUserRepository.token is flatMapped through
 * it, so the mapper runs once for each token emitted. Errors from the token stream pass straight
 * through flatMap without reaching a mapper, and each result type is decided by its mapper.
 */
package unnamed

import io.reactivex.Observable

class TokenAuthServiceImpl(val service: ReportApi, val mUserRepository: UserRepository)
    : SalesReportApi {
    override fun fetchDailySummary(param: RestaurantDayRequest): Observable<ErrorResponse> {
        return mUserRepository.token.flatMap(TokenOptionalMapper(this, param))
    }

    override fun fetchReportDetail(param: RestaurantTypeParams): Observable<OperationTime> {
        return mUserRepository.token.flatMap(VoucherTokenMapper(this, param))
    }

    override fun submitReportRequest(param: CustomDaysRequest): Observable<ErrorResponse> {
        return mUserRepository.token.flatMap(ResponseMapper3(this, param))
    }

    override fun fetchTransactionList(param: OperatingHours): Observable<ErrorResponse> {
        return mUserRepository.token.flatMap(TokenFetchFunction(this, param))
    }



    override fun fetchMerchantInfo(restaurantId: String): Observable<RestaurantStatus> {
        return mUserRepository.token.flatMap(VoucherTemplateMapper(this, restaurantId))
    }

    override fun fetchOrderStatistics(restaurantStatus: ShopClosureRequest): Observable<RestaurantStatus> {
        return mUserRepository.token.flatMap(MerchantStatusMapper(this, restaurantStatus))
    }

    override fun fetchRevenueBreakdown(param: AutoConfirmRequest): Observable<ErrorResponse> {
        return mUserRepository.token.flatMap(AutoConfirmMapper(this, param))
    }



}
