package unnamed

class ServiceProvider(
    @JvmField val serviceProvider: ij7<DiscountContract>,
    @JvmField val userRepositoryProvider: ij7<UserRepository>
) : ij7<DiscountRepositoryImpl> {
    /**
     * Each call builds a new repository from both providers.
     */
    override fun get(): DiscountRepositoryImpl {
        return DiscountRepositoryImpl(serviceProvider.get(), userRepositoryProvider.get())
    }
}
