package unnamed

import javax.inject.Provider

/**
 * Provides the restaurant status API; the component reads the one shared factory through InstanceHolder.INSTANCE and
 * caches what it returns.
 */
class DebugServiceModule_ProvideDebugServiceClientFactory : Provider<ReportApi> {
    override fun get(): ReportApi = RestaurantApiServiceImpl()

    object InstanceHolder {
        @JvmField
        val INSTANCE = DebugServiceModule_ProvideDebugServiceClientFactory()
    }
}
