package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class CancelDiscountMapper(private val owner: DiscountRepositoryImpl, private val param: PromotionInfo2) :
    Function<String, Observable<Unit>> {
    /**
     * Emits Unit on success; a failed response is emitted as the error itself.
     */
    override fun apply(token: String): Observable<Unit> {
        val response = owner.discountService.updatePromotionStatus(token, param)
        return if (response.isSuccess) Observable.just(Unit) else Observable.error(response)
    }
}
