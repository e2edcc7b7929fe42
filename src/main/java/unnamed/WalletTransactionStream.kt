/*
 * Use case whose loadTransactions loads the overview from the repository and maps each emitted
 * response through SyncItemsMapper, which receives this use case.
 */
package unnamed


import io.reactivex.Observable
class WalletTransactionStream constructor(
    val walletTransactionRepository: OverviewSource,
    val databaseManager: EntityDao
) : BaseUseCase2<SearchResponse>() {

    override fun loadTransactions(): Observable<SearchResponse> {
        return walletTransactionRepository.loadOverview()
            .map(SyncItemsMapper(this))
    }
}
