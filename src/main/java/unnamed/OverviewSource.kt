/*
 * Data source contract with four Rx Observable loaders; two of them take an argument,
 * languageWrapper or filterWrapper.
 */
package unnamed


import io.reactivex.Observable
interface OverviewSource {
    fun loadOverview(): Observable<SearchResponse>

    fun loadSettings(): Observable<BalanceModel>

    fun loadDetail(languageWrapper: String?): Observable<PagedResultResponse>

    fun loadByFilter(filterWrapper: TransactionQueryRequest): Observable<PagedResultResponse>
}
