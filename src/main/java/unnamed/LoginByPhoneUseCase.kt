/*
 * Use case that logs in by phone through userRepository. params must be set before
 * createObservable.
 */
package unnamed


import io.reactivex.Observable
class LoginByPhoneUseCase(private val userRepository: UserRepository) : UseCase<UserProfile>() {

    lateinit var params: AuthApi.SocialLoginRequest

    override fun createObservable(): Observable<UserProfile> {
        return userRepository.loginByPhone(params)
    }
}
