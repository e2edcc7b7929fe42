package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class FilterQueryMapper(private val owner: WalletRepositoryImpl, private val request: TransactionQueryRequest) :
    Function<String, Observable<BaseResponse<PagedResultResponse>>> {
    /**
     * Posts the filter with the wallet session it is given.
     */
    override fun apply(sessionId: String): Observable<BaseResponse<PagedResultResponse>> =
        owner.walletTransactionService.postOrder(sessionId, request)
}
