/*
 * For each search string, calls discountService.search synchronously with the stored lastTime; a
 * success emits its rule list, or an empty list if none, and any other response is emitted as the
 * error.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class SearchResultMapper(private val owner: DiscountRepositoryImpl, private val lastTime: Long) : Function<String, Observable<List<DiscountRule>>> {
    @Throws(Exception::class)
    override fun apply(t: String): Observable<List<DiscountRule>> {
        val responseData = owner.discountService.search(t, lastTime)
        return if (responseData.isSuccess()) {
            val success = responseData as DiscountContract.DiscountRuleResponse
            Observable.just(success.item ?: listOf())
        } else Observable.error(responseData)
    }

}
