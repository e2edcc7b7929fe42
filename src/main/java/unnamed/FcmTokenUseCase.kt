package unnamed

import io.reactivex.schedulers.Schedulers

import io.reactivex.Observable
class FcmTokenUseCase(val fcmRepository: ReportRepository) :
    UseCase<ErrorResponse>() {

    var userId: Long = 0

    /**
     * The device registration step runs on Schedulers.io().
     */
    override fun buildUseCaseObservable(): Observable<ErrorResponse> =
        Observable.create(FcmTokenSource)
            .observeOn(Schedulers.io())
            .flatMap(RegisterDeviceFunction(this))

    /** Registers the token Firebase has just handed the app. */
    fun registerToken(token: String): Observable<ErrorResponse> =
        Observable.just(token)
            .observeOn(Schedulers.io())
            .flatMap(RegisterDeviceFunction(this))
}
