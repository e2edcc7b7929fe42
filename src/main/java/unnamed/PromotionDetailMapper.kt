package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
internal class PromotionDetailMapper(
    private val owner: DiscountRepositoryImpl,
    private val request: DiscountContract.PromotionDetailRequest
) : Function<String, Observable<DiscountContract.DiscountResult>> {
    /**
     * Fetches the promotion detail for s. A failed response is emitted as the error value itself.
     */
    override fun apply(
        s: String
    ): Observable<DiscountContract.DiscountResult> {
        val response = owner.discountService.getPromotionDetail(s, request)
        response.run {
            return if (isSuccess) {
                Observable.just(this as DiscountContract.DiscountResult)
            } else Observable.error(this)
        }
    }
}
