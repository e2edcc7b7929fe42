package unnamed

class MerchantBankProvider(
    @JvmField val repository: ij7<ContentRepository>,
    @JvmField val bankService: ij7<BankService>
) : ij7<WalletAuthBankRepository> {
    /**
     * Each call builds a new repository from both providers.
     */
    override fun get(): WalletAuthBankRepository {
        return WalletAuthBankRepository(repository.get(), bankService.get())
    }
}
