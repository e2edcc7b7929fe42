/*
 * Builds a new TokenAuthenticatedService on each get(), taking the repository and the announcement
 * API from their providers at that moment.
 */
package unnamed

import javax.inject.Provider

internal class UserDataProvider(
    private val userRepositoryProvider: Provider<UserRepository>,
    private val serviceProvider: Provider<RestaurantAnnouncementApi>
) : Provider<TokenAuthenticatedService> {

    override fun get(): TokenAuthenticatedService =
        TokenAuthenticatedService(
            userRepositoryProvider.get(),
            serviceProvider.get()
        )
}
