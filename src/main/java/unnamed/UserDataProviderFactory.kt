/*
 * Provider that builds a new UserRepositoryImpl on each get, from fresh values of the AuthApi and
 * DataCache providers.
 */
package unnamed

import javax.inject.Provider

class UserDataProviderFactory(
    private val module: KiModule,
    private val userService: Provider<AuthApi>,
    private val dataCache: Provider<DataCache>
) : Provider<UserRepository> {
    override fun get(): UserRepository {
        return UserRepositoryImpl(userService.get(), dataCache.get())
    }

}
