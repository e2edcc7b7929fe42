/*
 * Turns a MessageResponse into an Observable of its bank account, or an error carrying the
 * response's result and message.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResponseUnwrapper : Function<MessageResponse<BankAccountHolder>, Observable<BankAccountInfo>> {
    override fun apply(value: MessageResponse<BankAccountHolder>): Observable<BankAccountInfo> =
        with(value) {
            // A successful response with no reply or no bank account still errors, with the same
            // result and message.
            if (isSuccess) reply?.getBankAccount()?.let { Observable.just(it) }
                ?: Observable.error<BankAccountInfo>(ErrorResponse(result, message))
            else Observable.error<BankAccountInfo>(ErrorResponse(result, message))
        }
}
