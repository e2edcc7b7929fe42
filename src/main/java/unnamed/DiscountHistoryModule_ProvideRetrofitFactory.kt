package unnamed

import javax.inject.Provider

/**
 * Provides the promotion history API; the component reads the one shared factory through InstanceHolder.INSTANCE and
 * caches what it returns.
 */
class DiscountHistoryModule_ProvideRetrofitFactory : Provider<DiscountContract> {
    override fun get(): DiscountContract = DiscountContractImpl()

    object InstanceHolder {
        @JvmField
        val INSTANCE = DiscountHistoryModule_ProvideRetrofitFactory()
    }
}
