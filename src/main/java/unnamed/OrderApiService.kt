/*
 * Declares order and discount endpoints as RxJava streams, so the result of each call arrives
 * through the returned Observable, and callers must subscribe to get a reply or an error.
 */
package unnamed


import io.reactivex.Observable
/**
 * Each method takes one payload and returns a Observable of its reply.
 */
interface OrderApiService {
    fun createOrderStream(payload: PromotionRequest): Observable<Long>

    /**
     * Methods returning Observable<Unit> carry no reply value.
     */
    fun deleteOrderStream(payload: Long): Observable<Unit>

    /**
     * Emits the whole list as one item, not one emission per rule.
     */
    fun getOrderDetailsListStream(payload: Long): Observable<List<DiscountRule>>

    fun updateOrderStream(payload: DiscountContract.DiscountRequest): Observable<Unit>

    fun cancelOrderStream(payload: PromotionInfo2): Observable<Unit>

    fun getOrderDetailsStream(payload: DiscountContract.ToppingParam): Observable<HistoryResponse>

    fun getOrderSummaryStream(payload: InvitationRequest): Observable<PriceSlashInvitationInfo>

    fun getOrderStatusStream(payload: DiscountContract.PromotionDetailRequest): Observable<DiscountContract.DiscountResult>

    fun getOrderPageStream(payload: DiscountContract.PromotionIdListRequest): Observable<DiscountContract.DiscountIdListResponse>

    fun getOrderTotalStream(payload: Long): Observable<DiscountContract.Response>

    fun getOrderFeedbackStream(payload: DiscountContract.SearchParam): Observable<DiscountContract.SearchResult>
}
