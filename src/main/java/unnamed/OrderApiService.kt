package unnamed

/**
 * Each method takes one payload and returns a t77 of its reply.
 */
interface OrderApiService {
    /**
     * The new record comes back as a Long.
     */
    fun createOrderStream(payload: PromotionRequest): t77<Long>

    /**
     * Methods returning t77<Unit> carry no reply value.
     */
    fun deleteOrderStream(payload: Long): t77<Unit>

    fun getOrderDetailsListStream(payload: Long): t77<List<CollectionInvitation>>

    fun updateOrderStream(payload: ApiModels.ToppingUpdateRequest): t77<Unit>

    fun cancelOrderStream(payload: PromotionInfo2): t77<Unit>

    fun getOrderDetailsStream(payload: ApiModels.ToppingParam): t77<ApiModels.ToppingResult>

    fun getOrderSummaryStream(payload: InvitationRequest): t77<PriceSlashInvitationInfo>

    fun getOrderStatusStream(payload: ApiModels.PromotionDetailRequest): t77<ApiModels.PromotionDetailResponse>

    fun getOrderPageStream(payload: ApiModels.PromotionIdListRequest): t77<ApiModels.PromotionIdListResponse>

    fun getOrderTotalStream(payload: Long): t77<ApiModels.DiscountHistoryResult>

    fun getOrderFeedbackStream(payload: ApiModels.SearchParam): t77<ApiModels.SearchResult>
}
