package unnamed

class WalletRepositoryImpl(
        val walletAuthRepository: ContentRepository,
        val walletTransactionService: MerchantApi
) : OverviewSource {

    /**
     * Every load first fetches a token and passes it to the query mapper. The result is then
     * unwrapped in a second flatMap.
     */
    override fun loadOverview(): t77<SearchResponse> {
        return walletAuthRepository.getToken()
            .flatMap(SearchQueryMapper(this))
            .flatMap(ValueUnwrapper)
    }

    override fun loadSettings(): t77<BalanceModel> {
        return walletAuthRepository.getToken()
            .flatMap(RepositoryLookupMapper(this))
            .flatMap(ResultToObservableMapper)
    }

    override fun loadDetail(month: String): t77<PagedResultResponse> {
        return walletAuthRepository.getToken()
            .flatMap(QueryMapper(this, month))
            .flatMap(ResultToObservableMapper2)
    }

    override fun loadByFilter(param: TransactionQueryRequest): t77<PagedResultResponse> {
        return walletAuthRepository.getToken()
            .flatMap(FilterQueryMapper(this, param))
            .flatMap(ApiResultUnwrapper)
    }
}
