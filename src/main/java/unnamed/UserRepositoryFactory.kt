package unnamed

class UserRepositoryFactory(
    private val userRepositoryProvider: ij7<UserRepository>,
    private val serviceProvider: ij7<MenuService>) : ij7<ShopRequestHandler> {

    /**
     * Builds a new handler on each call from both providers' current values.
     */
    override fun get(): ShopRequestHandler {
        val userRepository = userRepositoryProvider.get()
        val finderService = serviceProvider.get()
        return ShopRequestHandler(userRepository, finderService)
    }
}
