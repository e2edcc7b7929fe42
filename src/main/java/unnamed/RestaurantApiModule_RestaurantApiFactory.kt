package unnamed

import javax.inject.Provider

/**
 * Provides the order report API; the component reads the one shared factory through InstanceHolder.INSTANCE and
 * caches what it returns.
 */
class RestaurantApiModule_RestaurantApiFactory : Provider<OrderReportApi> {
    override fun get(): OrderReportApi = ReportApiImpl()

    object InstanceHolder {
        @JvmField
        val INSTANCE = RestaurantApiModule_RestaurantApiFactory()
    }
}
