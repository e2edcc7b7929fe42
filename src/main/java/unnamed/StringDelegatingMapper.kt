/*
 * Passes the given string to the bank service's deactivateBankAccount and returns its response
 * stream.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class StringDelegatingMapper(private val owner: WalletAuthBankRepository) : Function<String, Observable<BaseResponse<Any>>> {

    override fun apply(t: String): Observable<BaseResponse<Any>> = owner.bankService.deactivateBankAccount(t)
}
