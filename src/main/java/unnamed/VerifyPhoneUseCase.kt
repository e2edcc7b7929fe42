package unnamed

class VerifyPhoneUseCase(private val mUserRepository: UserRepository) : UseCase<Unit>() {
    /**
     * params must be assigned before buildObservable runs, or lateinit access throws.
     */
    lateinit var params: AuthApi.VerifyPhoneRequest

    override fun buildObservable(): t77<Unit> {
        return mUserRepository.verifyPhone(params)
    }


}
