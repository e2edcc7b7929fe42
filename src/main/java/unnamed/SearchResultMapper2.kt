package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class SearchResultMapper2(
    private val owner: DiscountRepositoryImpl,
    private val param: SearchParam
) :
    Function<String, Observable<Any>> {
    /**
     * Fetches synchronously inside the stream. A failed response is emitted as the error itself,
     * and a successful one is cast to SearchResult.
     */
    override fun apply(url: String): Observable<Any> {
        val response = owner.discountService.fetchDiscountDetail(
            url,
            param
        )
        return if (response.isSuccess()) Observable.just<Any>(response as DiscountContract.SearchResult) else Observable.error(
            response
        )
    }
}
