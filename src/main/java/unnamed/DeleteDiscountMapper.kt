package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class DeleteDiscountMapper(private val owner: DiscountRepositoryImpl, private val discountId: Long) :
    Function<String, Observable<Unit>> {
    /**
     * Emits Unit on success; a failed response is emitted as the error itself.
     */
    override fun apply(token: String): Observable<Unit> {
        val response = owner.discountService.deleteDiscount(token, discountId)
        return if (response.isSuccess) Observable.just(Unit) else Observable.error(response)
    }
}
