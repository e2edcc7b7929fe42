/*
 * Provider that builds a new WalletRepositoryImpl on every get() call, calling get() on both
 * injected providers each time.
 */
package unnamed


import javax.inject.Provider
class WalletServiceFactory(
    val walletAuthRepositoryProvider: Provider<ContentRepository>,
    val serviceProvider: Provider<MerchantApi>
) : Provider<Any> {

    override fun get(): Any {
        return WalletRepositoryImpl(
            walletAuthRepositoryProvider.get(),
            serviceProvider.get()
        )
    }
}
