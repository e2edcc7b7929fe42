/*
 * Rx Function that maps a string key to the bank service's getBankAccount stream, cast to a
 * nullable-holder response for use in operators such as flatMap.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class SourceMapFunction(val modelRepository: WalletAuthBankRepository): Function<String, Observable<BaseResponse<BankAccountHolder?>>> {

    override fun apply(t: String): Observable<BaseResponse<BankAccountHolder?>> {
        return modelRepository.bankService.getBankAccount(t) as Observable<BaseResponse<BankAccountHolder?>>
    }

}
