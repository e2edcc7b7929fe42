package unnamed


import io.reactivex.Observable
class AuthDataSource(
    val service: AuthService,
    val mUserRepository: UserRepository
) : AuthenticationRepository {

    /**
     * Each token from mUserRepository.token triggers its own service call.
     */
    override fun observeEnabled(): Observable<Boolean> {
        return mUserRepository.token
            .flatMap { service.findAuthEnabledStream(it) }
    }

    override fun observeReasons(): Observable<AuthResponses.AccountResponse> {
        return mUserRepository.token
            .flatMap { service.getCancellationReasons(it) }
    }
}
