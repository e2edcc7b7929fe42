package unnamed

import javax.inject.Provider

/**
 * Provides the wallet meta loader over the wallet server's client; the component reads the one
 * shared factory through InstanceHolder.INSTANCE and caches what it returns.
 */
class DetailFactoryFactory : Provider<DetailFactory> {
    override fun get(): DetailFactory =
        WalletReplyParser(ApiConnection().walletRetrofit.create(WalletMetaApi::class.java))

    object InstanceHolder {
        @JvmField
        val INSTANCE = DetailFactoryFactory()
    }
}
