/*
 * Implements OrderApiService by chaining each call onto the user's token stream. Each method
 * flatMaps userRepository.token through a mapper object built from this repository and the call's
 * argument, so no request starts until a token is emitted. An error on the token stream reaches
 * the caller without any mapper running. Which service call each mapper makes is decided inside
 * those mapper classes.
 */
package unnamed


import io.reactivex.Observable
/**
 * Both dependencies are public vals, so the mapper objects given this repository can read them.
 */
class DiscountRepositoryImpl(
    val discountService: DiscountContract,
    val userRepository: UserRepository
) : OrderApiService {

    override fun getOrderDetailsStream(params: DiscountContract.ToppingParam): Observable<HistoryResponse> {
        // flatMap calls the mapper once per token emission, so a token stream that emits twice
        // starts two requests, and their results are merged into one stream.
        return userRepository.token.flatMap(SearchResultMapper3(this, params))
    }

    override fun createOrderStream(param: PromotionRequest): Observable<Long> {
        return userRepository.token.flatMap(ResultToLongMapper(this, param))
    }

    override fun deleteOrderStream(id: Long): Observable<Unit> {
        return userRepository.token.flatMap(DeleteDiscountMapper(this, id))
    }

    override fun getOrderSummaryStream(param: InvitationRequest): Observable<PriceSlashInvitationInfo> {
        return userRepository.token.flatMap(PageResultMapper(this, param))
    }

    override fun getOrderDetailsListStream(id: Long): Observable<List<DiscountRule>> {
        return userRepository.token.flatMap(SearchResultMapper(this, id))
    }

    override fun updateOrderStream(param: DiscountContract.DiscountRequest): Observable<Unit> {
        return userRepository.token.flatMap(ValidatedResultMapper(this, param))
    }

    override fun getOrderStatusStream(param: DiscountContract.PromotionDetailRequest): Observable<DiscountContract.DiscountResult> {
        return userRepository.token.flatMap(PromotionDetailMapper(this, param))
    }

    override fun getOrderPageStream(request: DiscountContract.PromotionIdListRequest): Observable<DiscountContract.DiscountIdListResponse> {
        return userRepository.token.flatMap(ResultMapper3(this, request))
    }

    override fun getOrderTotalStream(id: Long): Observable<DiscountContract.Response> {
        return userRepository.token.flatMap(ResultMapper2(this, id))
    }

    override fun cancelOrderStream(param: PromotionInfo2): Observable<Unit> {
        return userRepository.token.flatMap(CancelDiscountMapper(this, param))
    }

    override fun getOrderFeedbackStream(param: DiscountContract.SearchParam): Observable<DiscountContract.SearchResult> {
        return userRepository.token.flatMap(SearchResultMapper2(this, param))
    }
}
