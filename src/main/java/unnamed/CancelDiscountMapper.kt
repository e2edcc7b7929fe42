package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class CancelDiscountMapper(
    private val repository: DiscountRepositoryImpl,
    private val param: PromotionInfo2
) : Function<String, Observable<Unit>> {
    override fun apply(token: String): Observable<Unit> {
        val response = repository.discountService.updatePromotionStatus(token, param)
        // A failed response is emitted as the error itself.
        return if (response.isSuccess()) Observable.just(Unit) else Observable.error(response)
    }
}
