/*
 * Rx mapper that turns each incoming string into a bank-account creation call, passing it with the
 * captured phone and account to the owner's bank service.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
internal class PhoneRequestMapper(
    private val owner: WalletAuthBankRepository,
    private val phone: String?,
    private val request: BankAccount
) : Function<String, Observable<MessageResponse<BankAccountHolder>>> {

    override fun apply(it: String) = owner.bankService.createBankAccount(it, phone, request)
}
