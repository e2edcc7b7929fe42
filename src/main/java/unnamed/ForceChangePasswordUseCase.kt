package unnamed

class ForceChangePasswordUseCase(val mUserRepository: UserRepository) :
	UseCase<UserProfile>() {

	/**
	 * This must be assigned before buildUseCaseObservable(). Otherwise access throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var params: AuthApi.SetPasswordRequest

	override fun buildUseCaseObservable(): t77<UserProfile> {
		return mUserRepository.forceChangePassword(params)
	}
}
