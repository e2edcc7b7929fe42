/*
 * Serves wallet data in two steps. Each load first fetches a name from the auth repository, then
 * flat-maps it through a per-call mapper that holds this repository to make the actual request. A
 * second flatMap then unwraps the response into the returned type. The detail and filter loads
 * share the same unwrapper.
 */
package unnamed


import io.reactivex.Observable
class WalletRepositoryImpl(
        val walletAuthRepository: ContentRepository,
        val walletTransactionService: MerchantApi
) : OverviewSource {

    override fun loadOverview(): Observable<SearchResponse> {
        return walletAuthRepository.fetchName()
            .flatMap(SearchQueryMapper(this))
            .flatMap(ValueUnwrapper)
    }

    override fun loadSettings(): Observable<BalanceModel> {
        return walletAuthRepository.fetchName()
            .flatMap(RepositoryLookupMapper(this))
            .flatMap(ResultToObservableMapper)
    }

    /**
     * month may be null and is passed to QueryMapper as it is.
     */
    override fun loadDetail(month: String?): Observable<PagedResultResponse> {
        return walletAuthRepository.fetchName()
            .flatMap(QueryMapper(this, month))
            .flatMap(ResultToObservableMapper2)
    }

    override fun loadByFilter(param: TransactionQueryRequest): Observable<PagedResultResponse> {
        return walletAuthRepository.fetchName()
            .flatMap(FilterQueryMapper(this, param))
            .flatMap(ResultToObservableMapper2)
    }
}
