package unnamed

import io.reactivex.Observable

import io.reactivex.functions.Function
class SearchMapper(val repository: ShopRequestHandler, val requestParam: CategoryRequest) : Function<String, Observable<SearchResponse>> {
    /**
     * Each page cursor maps to one search request with the same category parameters.
     */
    override fun apply(cursor: String): Observable<SearchResponse> {
        return repository.categoryService.search(cursor, requestParam)
    }
}
