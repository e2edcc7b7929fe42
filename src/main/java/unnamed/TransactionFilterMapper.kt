/*
 * Maps each incoming string to the wallet service's postOrder call, sent with the fixed
 * transaction query request.
 */
package unnamed


import io.reactivex.functions.Function
class TransactionFilterMapper(
    private val owner: WalletRepositoryImpl,
    private val param: TransactionQueryRequest
) : Function<String, Any?> {
    override fun apply(s: String): Any? {
        return owner.walletTransactionService.postOrder(s, param)
    }
}
