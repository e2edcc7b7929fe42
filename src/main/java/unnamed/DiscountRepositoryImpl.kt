package unnamed

/**
 * Every call waits for the user token stream and flatMaps each token into a mapper built from this
 * repository and the call's argument. No request starts until a token is emitted.
 */
class DiscountRepositoryImpl(
    val discountService: DiscountHistoryApi,
    val userRepository: UserRepository
) : OrderApiService {

    override fun getOrderDetailsStream(params: DiscountHistoryApi.ToppingParam): t77<DiscountHistoryApi.DiscountCreateResult> {
        // The same pattern repeats below, with only the mapper and argument type changing.
        return userRepository.token.flatMap(SearchResultMapper3(this, params))
    }

    override fun createOrderStream(param: PromotionRequest): t77<Long> {
        return userRepository.token.flatMap(ResultToLongMapper(this, param))
    }

    override fun deleteOrderStream(id: Long): t77<Unit> {
        return userRepository.token.flatMap(DeleteDiscountMapper(this, id))
    }

    override fun getOrderSummaryStream(param: InvitationRequest): t77<PriceSlashInvitationInfo> {
        return userRepository.token.flatMap(PageResultMapper(this, param))
    }

    override fun getOrderDetailsListStream(id: Long): t77<List<CollectionInvitation>> {
        return userRepository.token.flatMap(SearchResultMapper(this, id))
    }

    override fun updateOrderStream(param: DiscountHistoryApi.DiscountUpdateParam): t77<Unit> {
        return userRepository.token.flatMap(ValidatedResultMapper(this, param))
    }

    override fun getOrderStatusStream(param: DiscountHistoryApi.PromotionDetailRequest): t77<DiscountHistoryApi.ValidateResult> {
        return userRepository.token.flatMap(SearchOrderMapper(this, param))
    }

    override fun getOrderPageStream(request: DiscountHistoryApi.PromotionIdListRequest): t77<DiscountHistoryApi.ReportResponse> {
        return userRepository.token.flatMap(ResultMapper3(this, request))
    }

    override fun getOrderTotalStream(id: Long): t77<DiscountHistoryApi.DiscountInfoResponse> {
        return userRepository.token.flatMap(ResultMapper2(this, id))
    }

    override fun cancelOrderStream(param: PromotionInfo2): t77<Unit> {
        return userRepository.token.flatMap(CancelDiscountMapper(this, param))
    }

    override fun getOrderFeedbackStream(param: DiscountHistoryApi.SearchParam): t77<DiscountHistoryApi.SearchResult> {
        return userRepository.token.flatMap(SearchResultMapper2(this, param))
    }
}
