/*
 * Turns a bank-account response into a one-item stream of its account, or into an ErrorResponse
 * error built from the response result.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResponseToObservableMapper : Function<BaseResponse<BankAccountHolder?>, Observable<BankAccountInfo>> {
    override fun apply(response: BaseResponse<BankAccountHolder?>): Observable<BankAccountInfo> {
        return if (response.isSuccess) {
            val holder = response.reply
            // A successful response with no holder, or a holder with no account, still becomes an
            // error.
            holder?.getBankAccount()?.let { Observable.just(it) }
                ?: Observable.error(ErrorResponse(response.result))
        } else {
            val exception = ErrorResponse(response.result)
            Observable.error(exception)
        }
    }
}
