package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResultToValueMapper : Function<Any?, Any> {

    /**
     * Success maps to a stream of bankTransfer; failure becomes an error carrying the result code
     * and message.
     */
    override fun apply(t: Any?): Any {
        val message = t as MessageResponse
        return if (message.isSuccess) {
            val reply = message.reply as BankTransferHolder?
            Observable.just<BankTransfer>(reply?.bankTransfer)
        } else {
            Observable.error<BankTransfer>(ErrorResponse(message.result, message.message))
        }
    }
}
