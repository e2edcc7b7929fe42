/*
 * Use case that loads wallet transactions filtered by param, which must be set before building or
 * the lateinit access throws.
 */
package unnamed

import io.reactivex.Observable

class WalletTransactionSource(val walletTransactionRepository: OverviewSource) :
        UseCase<PagedResultResponse>() {
    lateinit var param: TransactionQueryRequest

    override fun buildObservable(): Observable<out PagedResultResponse> =
            walletTransactionRepository.loadByFilter(param)
}
