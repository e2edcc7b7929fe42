package unnamed

/**
 * get() builds a new WalletRepositoryImpl2 each time, reading both providers at call time.
 */
class WalletServiceProvider(
        val walletAuthServiceProvider: ij7<AuthApi2>,
        val dataCacheProvider: ij7<DataCache>
) : ij7<Any> {
    override fun get(): Any {
        val walletAuthService = walletAuthServiceProvider.get()
        val dataCache = dataCacheProvider.get()
        return WalletRepositoryImpl2(walletAuthService, dataCache)
    }
}
