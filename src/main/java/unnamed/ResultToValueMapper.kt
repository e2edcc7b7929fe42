/*
 * RxJava mapper that unwraps a bank transfer reply into its WithdrawSettings. A successful message
 * whose reply or bankTransfer is null becomes an error stream, and so does any unsuccessful
 * message. That error stream carries an ErrorResponse built from the message's result code and
 * text.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResultToValueMapper : Function<MessageResponse<BankTransferHolder>, Observable<WithdrawSettings>> {

    override fun apply(t: MessageResponse<BankTransferHolder>): Observable<WithdrawSettings> {
        val message = t
        return if (message.isSuccess) {
            val reply = message.reply as BankTransferHolder?
            reply?.bankTransfer?.let { Observable.just<WithdrawSettings>(it) }
                ?: Observable.error<WithdrawSettings>(ErrorResponse(message.result, message.message))
        } else {
            Observable.error<WithdrawSettings>(ErrorResponse(message.result, message.message))
        }
    }
}
