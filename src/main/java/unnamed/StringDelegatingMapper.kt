package unnamed

class StringDelegatingMapper(private val owner: WalletAuthBankRepository) : d97<String, t77<WithdrawResponse>> {

    /**
     * Each incoming string starts its own apiService.lookup request.
     */
    override fun apply(t: String): t77<WithdrawResponse> = owner.apiService.lookup(t)
}
