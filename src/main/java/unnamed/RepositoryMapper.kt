/*
 * Maps a merchant id emitted upstream to the bank list request for that merchant.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class RepositoryMapper(val owner: WalletAuthBankRepository) : Function<String, Observable<BaseResponse<PagedResponse<BankInfo>>>> {
    override fun apply(o: String): Observable<BaseResponse<PagedResponse<BankInfo>>> {
        val merchantId = o as String
        return owner.bankService.getBanks(merchantId)
    }
}
