package unnamed


import io.reactivex.functions.Function
class SearchQueryMapper(private val owner: WalletRepositoryImpl) : Function<Any?, Any> {

    override fun apply(t: Any?): Any {
        // The input must be a String query; other types fail the cast.
        return owner.transactionService.fetch(t as String)
    }
}
