package unnamed


import io.reactivex.Observable
/**
 * Each method takes one payload and returns a Observable of its reply.
 */
interface OrderApiService {
    /**
     * The new record comes back as a Long.
     */
    fun createOrderStream(payload: PromotionRequest): Observable<Long>

    /**
     * Methods returning Observable<Unit> carry no reply value.
     */
    fun deleteOrderStream(payload: Long): Observable<Unit>

    fun getOrderDetailsListStream(payload: Long): Observable<List<CollectionInvitation>>

    fun updateOrderStream(payload: ApiModels.ToppingUpdateRequest): Observable<Unit>

    fun cancelOrderStream(payload: PromotionInfo2): Observable<Unit>

    fun getOrderDetailsStream(payload: ApiModels.ToppingParam): Observable<ApiModels.ToppingResult>

    fun getOrderSummaryStream(payload: InvitationRequest): Observable<PriceSlashInvitationInfo>

    fun getOrderStatusStream(payload: ApiModels.PromotionDetailRequest): Observable<ApiModels.PromotionDetailResponse>

    fun getOrderPageStream(payload: ApiModels.PromotionIdListRequest): Observable<ApiModels.PromotionIdListResponse>

    fun getOrderTotalStream(payload: Long): Observable<ApiModels.DiscountHistoryResult>

    fun getOrderFeedbackStream(payload: ApiModels.SearchParam): Observable<ApiModels.SearchResult>
}
