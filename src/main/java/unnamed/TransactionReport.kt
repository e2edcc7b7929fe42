package unnamed

class TransactionReport : ErrorResponse() {
    /**
     * This is mapped from the serialized "reply" field and stays null until one is read.
     */
    @oi2("reply")
    private var reportTransaction: RestaurantTransactionSummary? = null

    fun getReportTransaction() = reportTransaction
}
