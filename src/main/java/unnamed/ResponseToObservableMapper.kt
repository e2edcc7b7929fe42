package unnamed

object ResponseToObservableMapper : d97<YdBaseMl<BankAccountHolder?>, t77<BankAccount>> {
    override fun apply(response: YdBaseMl<BankAccountHolder?>): t77<BankAccount> {
        // A failed response becomes an error emission wrapping its result in ErrorResponse.
        return if (response.isSuccess) {
            val holder = response.reply
            t77.just(holder?.bankAccount)
        } else {
            val exception = ErrorResponse(response.result)
            t77.error(exception)
        }
    }
}
