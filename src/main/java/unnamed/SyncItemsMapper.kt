package unnamed

import io.reactivex.functions.Function
/**
 * Stores each response's results in the local database, then passes the response on unchanged.
 */
class SyncItemsMapper(val owner: WalletTransactionStream) : Function<SearchResponse, SearchResponse> {
    override fun apply(t: SearchResponse): SearchResponse {
        owner.databaseManager.insertOrders(t.results)
        return t
    }
}
