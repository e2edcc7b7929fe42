package unnamed

import io.reactivex.Observable

/**
 * Asks the server for an order's return code, for the signed-in merchant when no referral is named;
 * a refused call ends the stream with the server's error, which errorConverter turns into the
 * presenters' error form.
 */
class ReturnCodeUseCaseImpl(
    private val repository: ApiRepository,
    workScheduler: WorkerScheduler,
    resultScheduler: MainScheduler
) : ReturnCodeUseCase(workScheduler, resultScheduler) {
    @JvmField
    var sessionStore: ExpressSession? = null

    @JvmField
    var errorConverter: ErrorConverter? = null

    override fun transform(params: ReturnCodeRequest): Observable<ReturnParcelCode> {
        val referralId = sessionStore?.takeIf { params.referralId == 0L }?.referralId ?: params.referralId
        return repository.getReturnParcelCode(ReturnCodeRequest(params.orderId, referralId))
    }
}
