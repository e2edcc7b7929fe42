package unnamed

import io.reactivex.functions.Function
class SearchResultMapper3 constructor(
    @JvmField val owner: DiscountRepositoryImpl,
    @JvmField val params: DiscountContract.ToppingParam
) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any {
        // Input must be the code String; anything else throws ClassCastException.
        val result = owner.discountService.fetchDiscountCode(input as String, params)
        return if (result.isSuccess) {
            // A failed result is emitted as the stream error itself.
            StreamSource.just(result as HistoryResponse)
        } else StreamSource.error(result)
    }
}
