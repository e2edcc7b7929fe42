/*
 * A provider that builds a new OrderRatingRepositoryImpl on every get, asking both injected
 * providers for their values each time.
 */
package unnamed

import javax.inject.Provider

class ServiceUserProvider(
    private val serviceProvider: Provider<OrderApi>,
    private val userRepositoryProvider: Provider<UserRepository>
) : Provider<StatisticsRepository> {
    override fun get(): StatisticsRepository {
        return OrderRatingRepositoryImpl(
            serviceProvider.get(),
            userRepositoryProvider.get()
        )
    }
}
