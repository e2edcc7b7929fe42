package unnamed

object ResultToValueMapper : d97<Any?, Any> {

    /**
     * Success maps to a stream of bankTransfer; failure becomes an error carrying the result code
     * and message.
     */
    override fun apply(t: Any?): Any {
        val message = t as MessageResponse
        return if (message.isSuccess) {
            val reply = message.reply as BankTransferHolder?
            t77.just<BankTransfer>(reply?.bankTransfer)
        } else {
            t77.error<BankTransfer>(ErrorResponse(message.result, message.message))
        }
    }
}
