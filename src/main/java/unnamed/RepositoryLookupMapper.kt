/*
 * Maps a card id to the balance request of the owner's walletTransactionService, for use as an
 * RxJava mapping function.
 */
package unnamed



import io.reactivex.Observable
import io.reactivex.functions.Function
class RepositoryLookupMapper(val owner: WalletRepositoryImpl) : Function<String, Observable<BaseResponse<BalanceModel>>> {
  override fun apply(cardId2: String): Observable<BaseResponse<BalanceModel>> {
    return owner.walletTransactionService.getBalance(cardId2)
  }
}
