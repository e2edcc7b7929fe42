package unnamed

class ServiceUserFactory(private val serviceProvider: ij7<ApiRequests>,
                         private val userRepositoryProvider: ij7<UserRepository>
) : ij7<UserServiceRepository> {

    /**
     * Each call builds a new repository from both providers.
     */
    override fun get() = UserServiceRepository(serviceProvider.get(), userRepositoryProvider.get())


}
