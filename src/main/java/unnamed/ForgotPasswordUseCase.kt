/*
 * Sends mForgotPassParams to the repository's forgotPass call; the params must be set before the
 * observable is created.
 */
package unnamed


import io.reactivex.Observable
class ForgotPasswordUseCase(val mUserRepository: UserRepository) :
    UseCase<ErrorResponse>() {

    lateinit var mForgotPassParams: AuthApi.ForgetPasswordRequest

    override fun createObservable(): Observable<ErrorResponse> {
        return mUserRepository.forgotPass(mForgotPassParams)
    }
}
