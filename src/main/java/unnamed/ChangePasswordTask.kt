/*
 * Use case that sends the stored change-password params to the user repository.
 */
package unnamed


import io.reactivex.Observable
class ChangePasswordTask(mUserRepository: UserRepository) : UseCase<ErrorResponse?>() {
    val mUserRepository: UserRepository = mUserRepository

    /**
     * Must be assigned before buildRequest runs, or lateinit access throws.
     */
    lateinit var mChangePassParams: AuthApi.ChangePasswordParams

    override fun buildRequest(): Observable<ErrorResponse?> {
        return mUserRepository.changePass( mChangePassParams)
    }
}
