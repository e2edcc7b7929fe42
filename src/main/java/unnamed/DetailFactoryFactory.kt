package unnamed

import javax.inject.Provider

/**
 * Provides the parser of the cached wallet reply; the component reads the one shared factory
 * through InstanceHolder.INSTANCE and caches what it returns.
 */
class DetailFactoryFactory : Provider<DetailFactory> {
    override fun get(): DetailFactory = WalletReplyParser()

    object InstanceHolder {
        @JvmField
        val INSTANCE = DetailFactoryFactory()
    }
}
