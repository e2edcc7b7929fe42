/*
 * Provider that builds a UserServiceRepository on every get call from the current values of the
 * API and user repository providers.
 */
package unnamed


import javax.inject.Provider
class ServiceUserFactory(private val serviceProvider: Provider<ApiRequests>,
                         private val userRepositoryProvider: Provider<UserRepository>
) : Provider<UserServiceRepository> {

    override fun get() = UserServiceRepository(serviceProvider.get(), userRepositoryProvider.get())


}
