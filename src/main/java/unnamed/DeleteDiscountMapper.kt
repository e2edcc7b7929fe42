package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class DeleteDiscountMapper(
    private val repository: DiscountRepositoryImpl,
    private val promotionId: Long
) : Function<String, Observable<Unit>> {
    override fun apply(token: String): Observable<Unit> {
        val response = repository.discountService.deletePromotion(token, promotionId)
        // A failed response is emitted as the error itself.
        return if (response.isSuccess()) Observable.just(Unit) else Observable.error(response)
    }
}
