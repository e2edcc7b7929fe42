/*
 * Provider that builds a new OwnerHolder on each get, taking the repository and the feedback API
 * from their own providers.
 */
package unnamed


import javax.inject.Provider
class UserServiceFactory(
	val userRepositoryProvider: Provider<UserRepository>,
	val serviceProvider: Provider<FeedbackApi>
) : Provider<OwnerHolder> {

	override fun get(): OwnerHolder {
		return OwnerHolder(
			userRepositoryProvider.get(),
			serviceProvider.get()
        )
	}
}
