/*
 * Passes params to the repository's verifyPhone; params is lateinit and must be set before
 * buildObservable runs.
 */
package unnamed


import io.reactivex.Observable
class VerifyPhoneUseCase(private val mUserRepository: UserRepository) : UseCase<Unit>() {
    lateinit var params: AuthApi.VerifyPhoneRequest

    override fun buildObservable(): Observable<Unit> {
        return mUserRepository.verifyPhone(params)
    }


}
