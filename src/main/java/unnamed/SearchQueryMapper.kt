/*
 * RxJava mapper that turns a query string into the getStore call of the owner's wallet transaction
 * service.
 */
package unnamed



import io.reactivex.Observable
import io.reactivex.functions.Function
class SearchQueryMapper(private val owner: WalletRepositoryImpl) : Function<String, Observable<BaseResponse<SearchResponse>>> {

    override fun apply(t: String): Observable<BaseResponse<SearchResponse>> {
        return owner.walletTransactionService.getStore(t)
    }
}
