package unnamed

class ForgotPasswordUseCase(val mUserRepository: UserRepository) :
    UseCase<ErrorResponse>() {

    lateinit var mForgotPassParams: AuthApi.ForgetPasswordRequest

    /**
     * mForgotPassParams must be set before this runs, or the lateinit access throws.
     */
    override fun createObservable(): t77<ErrorResponse> {
        return mUserRepository.forgotPass(mForgotPassParams)
    }
}
