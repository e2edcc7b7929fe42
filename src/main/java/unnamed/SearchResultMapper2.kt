/*
 * RxJava mapper that fetches a discount detail synchronously for a URL and search parameter,
 * emitting it on success and erroring with the response itself otherwise.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class SearchResultMapper2(
    private val owner: DiscountRepositoryImpl,
    private val param: DiscountContract.SearchParam
) :
    Function<String, Observable<DiscountContract.SearchResult>> {
    override fun apply(url: String): Observable<DiscountContract.SearchResult> {
        val response = owner.discountService.fetchDiscountDetail(
            url,
            param
        )
        // The same response object serves as either the result or the error, so it must be both a
        // SearchResult and a Throwable.
        return if (response.isSuccess()) Observable.just(response as DiscountContract.SearchResult) else Observable.error(
            response
        )
    }
}
