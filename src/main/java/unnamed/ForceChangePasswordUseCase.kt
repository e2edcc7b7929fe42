/*
 * Sends params to the user repository's forced password change and emits the updated profile;
 * params is lateinit, so set it before building.
 */
package unnamed


import io.reactivex.Observable
class ForceChangePasswordUseCase(val mUserRepository: UserRepository) :
	UseCase<UserProfile>() {

	lateinit var params: AuthApi.SetPasswordRequest

	override fun buildUseCaseObservable(): Observable<UserProfile> {
		return mUserRepository.forceChangePassword(params)
	}
}
