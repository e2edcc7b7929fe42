package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class FilterQueryMapper(val owner: WalletRepositoryImpl, val param: TransactionQueryRequest) :
    Function<String, Observable<BaseResponse<PagedResultResponse>>> {
    /**
     * Sends the filter with the wallet session id the upstream emits.
     */
    override fun apply(sessionId: String): Observable<BaseResponse<PagedResultResponse>> {
        return owner.walletTransactionService.postOrder(sessionId, param)
    }
}
