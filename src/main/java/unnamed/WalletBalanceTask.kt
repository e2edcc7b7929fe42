/*
 * Use case that emits a BalanceModel straight from the repository's loadSettings, with no inputs
 * to set.
 */
package unnamed


import io.reactivex.Observable
class WalletBalanceTask(private val walletTransactionRepository: OverviewSource) : UseCase<BalanceModel>() {
    override fun buildObservable(): Observable<BalanceModel> {
        return walletTransactionRepository.loadSettings()
    }
}
