package unnamed

class AuthDataSource(
    val service: AuthService,
    val mUserRepository: UserRepository
) : AuthenticationRepository {

    /**
     * Each token from mUserRepository.token triggers its own service call.
     */
    override fun observeEnabled(): t77<Boolean> {
        return mUserRepository.token
            .flatMap { service.findAuthEnabledStream(it) }
    }

    override fun observeReasons(): t77<AuthResponses.AccountResponse> {
        return mUserRepository.token
            .flatMap { service.getCancellationReasons(it) }
    }
}
