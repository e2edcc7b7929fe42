package unnamed

class UserDataProvider(
    private val userRepositoryProvider: InstanceProvider<UserRepository>,
    private val serviceProvider: InstanceProvider<RestaurantAnnouncementApi>
) : InstanceProvider<TokenAuthenticatedService> {

    /**
     * Each get() builds a new service from whatever both providers return at that moment.
     */
    override fun get(): TokenAuthenticatedService =
        TokenAuthenticatedService(
            userRepositoryProvider.get(),
            serviceProvider.get()
        )
}
