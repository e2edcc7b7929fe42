package unnamed

class UserServiceFactory(
	val userRepositoryProvider: ij7<UserRepository>,
	val serviceProvider: ij7<FeedbackApi>
) : ij7<OwnerHolder> {

	/**
	 * Each call reads both providers and builds a new OwnerHolder.
	 */
	override fun get(): OwnerHolder {
		return OwnerHolder(
			userRepositoryProvider.get(),
			serviceProvider.get()
        )
	}
}
