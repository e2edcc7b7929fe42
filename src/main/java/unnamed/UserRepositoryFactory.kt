/*
 * Provider that builds a fresh ShopRequestHandler on every get(), pulling a UserRepository and a
 * MenuService from their injected providers each time.
 */
package unnamed


import javax.inject.Provider
class UserRepositoryFactory(
    private val userRepositoryProvider: Provider<UserRepository>,
    private val serviceProvider: Provider<MenuService>) : Provider<ShopRequestHandler> {

    override fun get(): ShopRequestHandler {
        val userRepository = userRepositoryProvider.get()
        val finderService = serviceProvider.get()
        return ShopRequestHandler(userRepository, finderService)
    }
}
