package unnamed

/**
 * Maps each upstream string to a transaction fetch, using the fixed query param.
 */
class TransactionFilterMapper(
    private val owner: WalletRepositoryImpl,
    private val param: TransactionQueryRequest
) : d97<String, Any?> {
    override fun apply(s: String): Any? {
        return owner.transactionService.fetchTransactions(s, param)
    }
}
