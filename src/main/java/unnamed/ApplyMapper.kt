/*
 * Maps each emitted request id to owner's bankService withdraw call, passing the token and request
 * fixed at construction.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class ApplyMapper(
    val owner: WalletAuthBankRepository,
    val token: String?,
    val request: BankWithdrawRequest
) : Function<String, Observable<MessageResponse<String>>> {

    override fun apply(requestId: String): Observable<MessageResponse<String>> {
        return owner.bankService.withdraw(requestId, token, request)
    }
}
