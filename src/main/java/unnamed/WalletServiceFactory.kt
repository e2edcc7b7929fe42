package unnamed

class WalletServiceFactory(
    val walletAuthRepositoryProvider: ij7<ContentRepository>,
    val serviceProvider: ij7<MerchantApi>
) : ij7<Any> {

    /**
     * Builds a WalletRepositoryImpl on every get() from both providers' current values.
     */
    override fun get(): Any {
        return WalletRepositoryImpl(
            walletAuthRepositoryProvider.get(),
            serviceProvider.get()
        )
    }
}
