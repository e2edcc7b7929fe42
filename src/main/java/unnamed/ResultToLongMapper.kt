package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
/**
 * Maps a [String] to a [Observable] that emits the [Long] of a successful result, or fails with the result.
 */
class ResultToLongMapper(
    private val repository: DiscountRepositoryImpl,
    private val param: PromotionRequest
) : Function<String, Observable<Long>> {
    override fun apply(requestId: String): Observable<Long> {
        val response = repository.discountService.getPromotionResult(requestId, param)
        // A failure is emitted as the error itself. The cast relies on isSuccess() meaning a
        // Success.
        return if (response.isSuccess()) {
            Observable.just((response as DiscountContract.CreateResult).value())
        } else {
            Observable.error(response)
        }
    }
}
