package unnamed

import io.reactivex.Observable
class SearchMapper(val repository: ShopRequestHandler, val requestParam: CategoryRequest) : MapFunction<String, Observable<SearchResponse>> {
    /**
     * Each page cursor maps to one search request with the same category parameters.
     */
    override fun apply(cursor: String): Observable<SearchResponse> {
        return repository.categoryService.search(cursor, requestParam)
    }
}
