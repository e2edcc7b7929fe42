/*
 * Rx function that calls updateDiscount synchronously for a store id and turns the response into a
 * one-item Unit stream on success or an error stream carrying that response.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class ValidatedResultMapper(
    val repository: DiscountRepositoryImpl,
    val validateParam: DiscountContract.DiscountRequest
) : Function<String, Observable<Unit>> {
    override fun apply(storeId: String): Observable<Unit> {
        val validatedResult: ErrorResponse = repository.discountService.updateDiscount(storeId, validateParam)
        return if (validatedResult.isSuccess()) {
            Observable.just(Unit)
        } else {
            // The response itself is emitted as the error, so it must be a Throwable here.
            Observable.error(validatedResult)
        }
    }
}
