package unnamed

class SearchPageMapper(
        val owner: WalletAuthBankRepository,
        val page : Int,
        val pageSize : Int
) : d97<String, t77<*>> {

    /**
     * The token from the upstream step is combined with the fixed page and pageSize.
     */
    override fun apply(token: String): t77<*> {
        return owner.service.search(token, page, pageSize)
    }
}
