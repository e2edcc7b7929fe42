/*
 * Provider that builds a new `RatingRepositoryImpl` on each `get` call, taking the API, user
 * repository and data cache from three other providers.
 */
package unnamed


import javax.inject.Provider
class DataRepositoryFactory(private val apiProvider: Provider<RestaurantApi2>,
                            private val userRepositoryProvider: Provider<UserRepository>,
                            private val dataCacheProvider: Provider<DataCache>) : Provider<Any> {
    /**
     * Calls `get` on all three providers each time and returns the instance typed as `Any`, so
     * callers must cast the result.
     */
    override fun get(): Any {
        return RatingRepositoryImpl(apiProvider.get(), userRepositoryProvider.get(), dataCacheProvider.get())
    }
}
