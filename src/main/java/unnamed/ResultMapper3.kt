/*
 * RxJava mapping step that passes the incoming string and a fixed request to getPromotionsByIds,
 * then emits the response when it succeeds and signals it as an error otherwise.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
internal class ResultMapper3(
    private val owner: DiscountRepositoryImpl,
    private val request: DiscountContract.PromotionIdListRequest
) : Function<String, Observable<DiscountContract.DiscountIdListResponse>> {
    override fun apply(
        s: String
    ): Observable<DiscountContract.DiscountIdListResponse> {
        val response = owner.discountService.getPromotionsByIds(s, request)
        response.run {
            return if (isSuccess) {
                // On failure, the response object itself is passed to Observable.error, so that
                // type must be a Throwable.
                Observable.just(this as DiscountContract.DiscountIdListResponse)
            } else Observable.error(this)
        }
    }
}
