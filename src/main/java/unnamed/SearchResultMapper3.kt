package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
class SearchResultMapper3 constructor(
    @JvmField val owner: DiscountRepositoryImpl,
    @JvmField val params: DiscountContract.ToppingParam
) : Function<String, Observable<HistoryResponse>> {
    override fun apply(input: String): Observable<HistoryResponse> {
        // Input must be the code String; anything else throws ClassCastException.
        val result = owner.discountService.fetchDiscountCode(input as String, params)
        return if (result.isSuccess) {
            // A failed result is emitted as the stream error itself.
            Observable.just(result as HistoryResponse)
        } else Observable.error(result)
    }
}
