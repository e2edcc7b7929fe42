package unnamed

interface OverviewSource {
    fun loadOverview(): t77<SearchResponse>

    fun loadSettings(): t77<BalanceModel>

    fun loadDetail(languageWrapper: String): t77<PagedResultResponse>

    /**
     * Both loadDetail and loadByFilter yield the same paged response type.
     */
    fun loadByFilter(filterWrapper: TransactionQueryRequest): t77<PagedResultResponse>
}
