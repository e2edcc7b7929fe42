package unnamed

import javax.inject.Provider

/**
 * Provides the order service of the merchant server; the component reads the one shared factory through InstanceHolder.INSTANCE and
 * caches what it returns.
 */
class OrderRepositoryModule_ProvideRetrofitFactory : Provider<OrderApi> {
    override fun get(): OrderApi = OrderApiImpl()

    object InstanceHolder {
        @JvmField
        val INSTANCE = OrderRepositoryModule_ProvideRetrofitFactory()
    }
}
