package unnamed


import io.reactivex.functions.Function
class QueryMapper(val owner: WalletRepositoryImpl, val query: String?) :
    Function<Any?, Any> {
    override fun apply(o: Any?): Any {
        // Upstream must emit the merchant id as a String; query may be null.
        val merchantId = o as String
        return owner.transactionService.loadByQuery(
            merchantId,
            query
        )
    }
}
