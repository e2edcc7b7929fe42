/*
 * Maps an emitted merchant id to a paged wallet transaction request, sending an empty string when
 * query is null.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class QueryMapper(val owner: WalletRepositoryImpl, val query: String?) :
    Function<String, Observable<BaseResponse<PagedResultResponse>>> {
    override fun apply(o: String): Observable<BaseResponse<PagedResultResponse>> {
        val merchantId = o as String
        return owner.walletTransactionService.getOrders(
            merchantId,
            query ?: ""
        )
    }
}
