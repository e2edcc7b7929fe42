package unnamed


import io.reactivex.Observable
class LogoutUseCase(val mUserRepository: UserRepository) : UseCase<ErrorResponse>() {


    /**
     * Emits the repository's logout stream without mapping it.
     */
    override fun createObservable(): Observable<ErrorResponse> {
        return mUserRepository.logout()
    }

    override fun execute(): Observable<out ErrorResponse> = completeObservable()
}
