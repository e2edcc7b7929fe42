/*
 * Each get builds a new DiscountRepositoryImpl from the current discount contract and user
 * repository provider values.
 */
package unnamed


import javax.inject.Provider
class ServiceProvider(
    @JvmField val serviceProvider: Provider<DiscountContract>,
    @JvmField val userRepositoryProvider: Provider<UserRepository>
) : Provider<DiscountRepositoryImpl> {
    override fun get(): DiscountRepositoryImpl {
        return DiscountRepositoryImpl(serviceProvider.get(), userRepositoryProvider.get())
    }
}
