package unnamed

class TransactionList {
    /**
     * Starts as an empty list, so getTransactions has a non-null value from construction.
     */
    @oi2("transactions")
    private val transactions = emptyList<OrderPayment>()

    fun getTransactions(): List<OrderPayment> {
        return transactions
    }

}
