package unnamed


import javax.inject.Provider
/**
 * get() builds a new WalletRepositoryImpl2 each time, reading both providers at call time.
 */
class WalletServiceProvider(
        val walletAuthServiceProvider: Provider<AuthApi2>,
        val dataCacheProvider: Provider<DataCache>
) : Provider<Any> {
    override fun get(): Any {
        val walletAuthService = walletAuthServiceProvider.get()
        val dataCache = dataCacheProvider.get()
        return WalletRepositoryImpl2(walletAuthService, dataCache)
    }
}
