package unnamed

class LoginByPhoneUseCase(private val userRepository: UserRepository) : UseCase<UserProfile>() {

    /**
     * Must be assigned before createObservable, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var params: AuthApi.SocialLoginRequest

    override fun createObservable(): t77<UserProfile> {
        return userRepository.loginByPhone(params)
    }
}
