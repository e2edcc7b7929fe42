/*
 * Rx function that maps each bank code to the observable returned by the owner's bank service
 * disableAutoTransfer call.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class BankCodeMapper(private val owner: WalletAuthBankRepository) :
    Function<String, Observable<BaseResponse<Any>>> {
    override fun apply(bankCode: String): Observable<BaseResponse<Any>> {
        return owner.bankService.disableAutoTransfer(bankCode)
    }
}
