package unnamed

import javax.inject.Provider

/**
 * Provides the shop service of the merchant server; the component reads the one shared factory through InstanceHolder.INSTANCE and
 * caches what it returns.
 */
class TimeRepositoryModule_ProvideBbApiService2Factory : Provider<RestaurantApi2> {
    override fun get(): RestaurantApi2 = RetrofitManager.getOrCreateRetrofit("https://merchant-api.example").create(RestaurantApi2::class.java)

    object InstanceHolder {
        @JvmField
        val INSTANCE = TimeRepositoryModule_ProvideBbApiService2Factory()
    }
}
