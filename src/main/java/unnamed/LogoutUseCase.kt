package unnamed

class LogoutUseCase(val mUserRepository: UserRepository) : UseCase<ErrorResponse>() {


    /**
     * Emits the repository's logout stream without mapping it.
     */
    override fun createObservable(): t77<ErrorResponse> {
        return mUserRepository.logout()
    }
}
