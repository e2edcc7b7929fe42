package unnamed

class SearchQueryMapper(private val owner: WalletRepositoryImpl) : d97<Any?, Any> {

    override fun apply(t: Any?): Any {
        // The input must be a String query; other types fail the cast.
        return owner.transactionService.fetch(t as String)
    }
}
